// Firebase Analytics の代わり（スタブ）：何も送らない
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
	public static FirebaseAnalytics getInstance(Context context) {
		// New object per call, unlike the real shared instance.
		return new FirebaseAnalytics();
	}
}
