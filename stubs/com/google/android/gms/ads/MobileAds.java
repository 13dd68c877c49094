// Google Mobile Ads SDK の代わり（スタブ）：初期化は何もしない
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
	public static void initialize(Context context, String applicationId) {
	}
}
