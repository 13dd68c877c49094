// Google Mobile Ads SDK の代わり（スタブ）：広告のサイズ
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * This stub holds no size, unlike the SDK's 320x50 dp BANNER.
	 */
	public static final AdSize BANNER = new AdSize();
}
