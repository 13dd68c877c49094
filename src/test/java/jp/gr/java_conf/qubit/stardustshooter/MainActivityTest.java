package jp.gr.java_conf.qubit.stardustshooter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// 起動：MainActivity がタイトル画面と広告バナーを出す
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launchShowsTitleScreenAndBanner() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();

		assertNotNull(StardustShooter.start);
		assertNull(StardustShooter.play);
		FrameLayout frame = activity.frame;
		assertTrue(frame.getChildAt(0) instanceof StardustShooter);
		assertTrue(frame.getChildAt(1) instanceof AdView);

		controller.pause();
	}
}
