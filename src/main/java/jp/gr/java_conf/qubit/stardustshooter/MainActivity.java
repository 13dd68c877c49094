/*
 * Hosts the StardustShooter view in a FrameLayout and ties it to the activity lifecycle. High
 * scores and the sound flag are loaded from the default SharedPreferences into static fields
 * before the view is built and again on each resume, and are saved on pause. Each resume also
 * builds two banner ads: one pinned to the bottom of the frame, and one inside li, which becomes
 * the content of the exit dialog opened by the back key. Pause removes and destroys both banners.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends Activity implements DialogInterface.OnClickListener {

	private AdView adView;
	private FirebaseAnalytics firebaseAnalytics;
	/**
	 * Banner shown inside the exit dialog, kept separate from adView on the game screen.
	 */
	private AdView ad;

	// 自分で作成した Viewクラス
	StardustShooter view;
	/**
	 * Wrapper that the exit dialog uses as its view; it is rebuilt with a new banner whenever the
	 * dialog is dismissed with Back.
	 */
	LinearLayout li;
	FrameLayout frame;
	private AlertDialog alertDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// ゲーム画面を作る前にハイスコアや音量をロードする
		load();

		frame = new FrameLayout(this);
		setContentView(frame);

		// ゲーム画面の作成
		view = new StardustShooter(this);
		frame.addView(view);
	}

	// Activity が 画面に見えるようになったと呼び出されます
	@Override
	protected void onResume() {
		super.onResume();

		// 自分で作成したViewクラスの resume() を呼び出します
		view.resume();

		// ハイスコアや音量をロードする
		load();

		// 広告
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

		adView = new AdView(getApplicationContext());
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);

		// MATCH_PARENT width with Gravity.BOTTOM keeps the banner along the bottom edge, over the
		// game view.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
		frame.addView(adView, params);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// 広告
		ad = new AdView(getApplicationContext());
		ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		ad.setAdSize(AdSize.BANNER);

		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
		// A fresh LinearLayout is built on each resume, since the previous one's banner was
		// destroyed in onPause.
		li = new LinearLayout(this);
		li.addView(ad, p);

		AdRequest adr = new AdRequest.Builder().build();
		ad.loadAd(adr);
	}

	// Activity が 画面から見えなくなったと呼び出されます。
	@Override
	protected void onPause() {
		super.onPause();

		// 自分で作成したViewクラスの pause() を呼び出します
		view.pause();

		// ハイスコアや音量をセーブする
		save();

		// 広告
		frame.removeView(adView);
		adView.destroy();

		// 広告
		li.removeView(ad);
		ad.destroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// This is for exit
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// The dialog is not cancelable, so it closes only through its two buttons, and both
			// buttons report to onClick below. Returning true consumes the back key so the
			// activity does not close on its own.
			alertDialog = new AlertDialog.Builder(this).setView(li).setCancelable(false)
					.setNeutralButton(R.string.back, this).setPositiveButton(R.string.exit, this).show();
			return true;
		}
		return false;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The identity check ignores clicks from any other dialog that uses this listener.
		if (alertDialog == dialog) {
			if (which == DialogInterface.BUTTON_POSITIVE) {
				view.finish();
				finish();
			} else if (which == DialogInterface.BUTTON_NEUTRAL) {
				// Back destroys the dialog's banner and builds a new li with a fresh ad for the
				// next time the dialog opens.
				li.removeView(ad);
				ad.destroy();

				// 広告
				ad = new AdView(getApplicationContext());
				ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				ad.setAdSize(AdSize.BANNER);

				FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
				li = new LinearLayout(this);
				li.addView(ad, p);

				AdRequest adr = new AdRequest.Builder().build();
				ad.loadAd(adr);

			}
		}
	}

	// ハイスコアや音量設定をセーブするメソッド
	public void save() {

		// 音量やハイスコアをセーブするフレームワークを取得する
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// Each difficulty writes five keys, and load must read the same names, so renaming a key
		// here loses its stored value.
		SharedPreferences.Editor editor = pref.edit();

		// EASYのハイスコアをセーブする
		editor.putInt("highscore_1", Data.highscore[0]);
		editor.putInt("highscore_2", Data.highscore[1]);
		editor.putInt("highscore_3", Data.highscore[2]);
		editor.putInt("highscore_4", Data.highscore[3]);
		editor.putInt("highscore_5", Data.highscore[4]);

		// NORMALのハイスコアをセーブする
		editor.putInt("highscore_n_1", Data.highscore_normal[0]);
		editor.putInt("highscore_n_2", Data.highscore_normal[1]);
		editor.putInt("highscore_n_3", Data.highscore_normal[2]);
		editor.putInt("highscore_n_4", Data.highscore_normal[3]);
		editor.putInt("highscore_n_5", Data.highscore_normal[4]);

		// HARDのハイスコアをセーブする
		editor.putInt("highscore_h_1", Data.highscore_hard[0]);
		editor.putInt("highscore_h_2", Data.highscore_hard[1]);
		editor.putInt("highscore_h_3", Data.highscore_hard[2]);
		editor.putInt("highscore_h_4", Data.highscore_hard[3]);
		editor.putInt("highscore_h_5", Data.highscore_hard[4]);

		editor.putBoolean("soundplay", Sound.f_soundPlay);

		// ここまでしてきた設定をコミットする
		editor.commit();

	}

	// ハイスコアや音量設定をロードするメソッド
	public void load() {

		// 設定や音量、ハイスコアをロードするフレームワークを取得する
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);

		// ロードした設定は各設定のstaticフィールドに保存される
		// EASYのハイスコアをロードする
		Data.highscore[0] = pref.getInt("highscore_1", 0);
		Data.highscore[1] = pref.getInt("highscore_2", 0);
		Data.highscore[2] = pref.getInt("highscore_3", 0);
		Data.highscore[3] = pref.getInt("highscore_4", 0);
		Data.highscore[4] = pref.getInt("highscore_5", 0);

		// NORMALのハイスコアをロードする
		Data.highscore_normal[0] = pref.getInt("highscore_n_1", 0);
		Data.highscore_normal[1] = pref.getInt("highscore_n_2", 0);
		Data.highscore_normal[2] = pref.getInt("highscore_n_3", 0);
		Data.highscore_normal[3] = pref.getInt("highscore_n_4", 0);
		Data.highscore_normal[4] = pref.getInt("highscore_n_5", 0);

		// HARDのハイスコアをロードする
		Data.highscore_hard[0] = pref.getInt("highscore_h_1", 0);
		Data.highscore_hard[1] = pref.getInt("highscore_h_2", 0);
		Data.highscore_hard[2] = pref.getInt("highscore_h_3", 0);
		Data.highscore_hard[3] = pref.getInt("highscore_h_4", 0);
		Data.highscore_hard[4] = pref.getInt("highscore_h_5", 0);

		// Sound defaults to on when no value was ever saved.
		Sound.f_soundPlay = pref.getBoolean("soundplay", true);

	}
}
