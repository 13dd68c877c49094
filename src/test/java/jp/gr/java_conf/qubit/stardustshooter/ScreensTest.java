/*
 * Drives each screen through TestScreen: it taps in 960x1600 design coordinates, runs one frame
 * after each press and release, then checks which static screen field of StardustShooter is set
 * and what Data holds. Leaving a screen shows as its field turning null and the next one becoming
 * non-null. setUp resets the static sound and touch flags and builds a fresh view, and tearDown
 * finishes it. Within one test, toTitle reopens a bare title screen between rounds.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// 各画面の操作を、タッチとフレーム描画で確かめる
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private StardustShooter view;
	private TestScreen screen;

	@Before
	public void setUp() {
		Sound.f_soundPlay = true;
		World.f_touch = false;
		view = new StardustShooter(RuntimeEnvironment.getApplication());
		screen = new TestScreen(view);
	}

	@After
	public void tearDown() {
		view.finish();
	}

	@Test
	public void titleScreenOpensChoiceAndHighscore() {
		screen.tap(480, 925);
		assertNull(StardustShooter.start);
		assertNotNull(StardustShooter.choice);

		toTitle();
		screen.tap(480, 1075);
		assertNull(StardustShooter.start);
		assertNotNull(StardustShooter.high);
	}

	@Test
	public void musicButtonTurnsSoundOffAndOn() {
		screen.tap(100, 1450);
		assertFalse(Sound.f_soundPlay);
		screen.tap(100, 1450);
		assertTrue(Sound.f_soundPlay);
	}

	@Test
	public void difficultySetsStarsAtATime() {
		float[] buttonY = { 575, 875, 1175 };
		int[] stars = { 1, 3, 5 };
		for (int i = 0; i < 3; i++) {
			toTitle();
			// The length of the bullet array is the number of stars at once: 1, 3 and 5 for the
			// three difficulty buttons.
			assertEquals(stars[i], play(buttonY[i]).bullet.length);
			assertNull(StardustShooter.choice);
		}
	}

	@Test
	public void starsAreShotOrCostALife() {
		// Impossible start values show that the tap at 480,800 resets the score to 0 and the lives
		// to 5.
		Data.score = 99;
		Data.remainder = -3;
		Arrays.fill(Data.highscore, 0);
		PlayView play = play(575);
		screen.tap(480, 800);
		assertEquals(0, Data.score);
		assertEquals(5, Data.remainder);

		// 流れ星をタッチすると撃ち落とせる
		Bullet star = play.bullet[0];
		// judgment gives the star its size, and the star is then placed at 400,700 so that 450,750
		// falls inside it. Stars react on press, so a press and one frame are enough.
		Data.judgment(0, 1, 2, play.r, star);
		star.setNowDraw();
		star.setStartPositionAndSize(400, 700, star.getWidth(), star.getHeight());
		screen.touch(MotionEvent.ACTION_DOWN, 450, 750);
		screen.frame();
		assertEquals(star.getCharacteristicValue(), Data.score);
		assertFalse(star.getNowDraw());

		// 撃ち逃すと残機が減る
		escape(star);
		assertEquals(4, Data.remainder);

		// 残機が 0 を下回るとゲーム終了
		Data.remainder = 0;
		escape(star);
		screen.frame();
		assertEquals(Data.score, Data.highscore[0]);
	}

	@Test
	public void gameOverRanksScoreThenMenuOrAgain() {
		int[][] highscores = { Data.highscore, Data.highscore_normal, Data.highscore_hard };
		float[] buttonY = { 575, 875, 1175 };
		for (int i = 0; i < 3; i++) {
			int[] top = highscores[i];
			// Each table starts as 500..100. A score of 350 ranks third, which shifts 300 and 200
			// down and drops 100.
			System.arraycopy(new int[] { 500, 400, 300, 200, 100 }, 0, top, 0, 5);
			toTitle();
			PlayView play = play(buttonY[i]);
			screen.tap(480, 800);
			Data.score = 350;
			Data.remainder = 0;
			escape(play.bullet[0]);
			screen.frame();
			assertArrayEquals(new int[] { 500, 400, 350, 300, 200 }, top);
		}

		// AGAIN で新しいゲーム
		screen.tap(690, 1340);
		screen.tap(480, 800);
		assertEquals(5, Data.remainder);

		// MENU でタイトル画面に戻る
		Data.remainder = 0;
		// The current game is read from the static field, not from the loop's local variable.
		escape(StardustShooter.play.bullet[0]);
		screen.frame();
		screen.tap(270, 1340);
		assertNull(StardustShooter.play);
		assertNotNull(StardustShooter.start);
	}

	@Test
	public void highscoreScreenShowsChosenDifficulty() {
		Arrays.fill(Data.highscore, 111);
		Arrays.fill(Data.highscore_normal, 222);
		Arrays.fill(Data.highscore_hard, 333);
		screen.tap(480, 1075);
		assertTrue(screen.texts.contains("111"));

		// The buttons along y = 1500 at x 230, 480 and 730 switch the shown table to highscore,
		// highscore_normal and highscore_hard.
		screen.tap(480, 1500);
		assertTrue(screen.texts.contains("222"));
		assertFalse(screen.texts.contains("111"));
		screen.tap(730, 1500);
		assertTrue(screen.texts.contains("333"));
		screen.tap(230, 1500);
		assertTrue(screen.texts.contains("111"));
		assertNotNull(StardustShooter.high);

		screen.tap(480, 800);
		assertNull(StardustShooter.high);
		assertNotNull(StardustShooter.start);
	}

	@Test
	public void helpScreenOpensAndReturnsToTitle() {
		screen.tap(480, 1225);
		assertNull(StardustShooter.start);
		assertNotNull(StardustShooter.help);
		screen.tap(480, 800);
		assertNull(StardustShooter.help);
		assertNotNull(StardustShooter.start);
	}

	// 画面をすべて閉じてタイトル画面だけにする
	private void toTitle() {
		view.finish();
		StardustShooter.start = new StartView();
	}

	// タイトル画面から START、難易度ボタンでゲーム画面へ
	private PlayView play(float buttonY) {
		screen.tap(480, 925);
		screen.tap(480, buttonY);
		return StardustShooter.play;
	}

	// 流れ星を画面の左外へ出して 1 フレーム進める
	private void escape(Bullet star) {
		// At x = -200, a star 100 wide is fully off the left edge, so the next frame handles it as
		// missed.
		star.setStartPositionAndSize(-200, 700, 100, 100);
		star.setNowDraw();
		screen.frame();
	}
}
