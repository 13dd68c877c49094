/*
 * Robolectric tests that build MainActivity with ActivityController and check the state it leaves
 * behind: the static screen fields of StardustShooter, the values in Data and Sound, and the
 * default SharedPreferences. The tests share that store through pref. One test writes values
 * before setup() so the activity reads them at launch, and another reads what pause() wrote.
 * setup() always comes first, and pause() is the step that saves. The back-key test drives the
 * exit dialog through onKeyDown and the main looper.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	// 起動：タイトル画面と広告バナーが出る
	@Test
	public void launchShowsTitleScreenAndBanner() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();

		assertNotNull(StardustShooter.start);
		assertNull(StardustShooter.play);
		assertTrue(activity.frame.getChildAt(0) instanceof StardustShooter);
		assertTrue(activity.frame.getChildAt(1) instanceof AdView);

		controller.pause();
	}

	// 保存した音量設定とハイスコアが、タイトル画面の 1 フレーム後も残る
	@Test
	public void launchLoadsSavedSettings() {
		// commit() writes synchronously, so the values are stored before setup() runs. Key
		// suffixes count from 1, so highscore_n_2 is expected to land in Data.highscore_normal[1].
		pref.edit().putBoolean("soundplay", false).putInt("highscore_n_2", 777).commit();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		StardustShooter view = controller.get().view;
		view.pause();

		new TestScreen(view).frame();

		assertFalse(Sound.f_soundPlay);
		assertEquals(777, Data.highscore_normal[1]);
		controller.pause();
	}

	// 一時停止でハイスコア 3 種と音量設定を保存する
	@Test
	public void pauseSavesScoresAndSound() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		Data.highscore[0] = 10;
		Data.highscore_normal[2] = 30;
		Data.highscore_hard[4] = 50;
		Sound.f_soundPlay = false;

		controller.pause();

		// Saved keys count from 1: index 0 of highscore goes to highscore_1, index 2 of
		// highscore_normal to highscore_n_3, and index 4 of highscore_hard to highscore_h_5.
		assertEquals(10, pref.getInt("highscore_1", 0));
		assertEquals(30, pref.getInt("highscore_n_3", 0));
		assertEquals(50, pref.getInt("highscore_h_5", 0));
		assertFalse(pref.getBoolean("soundplay", true));
	}

	// 戻るキー：Back で続行、Exit で終了
	@Test
	public void backKeyAsksBeforeExit() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		AlertDialog dialog = pressBack(activity);
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Idling the main looper runs the posted dismissal before the dialog and the activity are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertNotNull(StardustShooter.start);

		pressBack(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertNull(StardustShooter.start);
	}

	private AlertDialog pressBack(MainActivity activity) {
		// onKeyDown must report the key as handled. The dialog is then fetched as the latest one
		// shown, so each call returns the dialog opened by that press.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}
}
