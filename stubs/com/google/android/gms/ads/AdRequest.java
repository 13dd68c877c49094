// Google Mobile Ads SDK の代わり（スタブ）：何も持たない広告リクエスト
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
