/*
 * Checks the base rules one at a time: where Data.judgment puts a star and what it is worth, when
 * a Button counts a touch, and when a Bullet stops drawing once it is off screen. Each test sets
 * the static World and Data values it depends on. A Random that always returns its top value makes
 * every random choice fixed.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// ゲームの土台となる規則：流れ星の属性、ボタンのタッチ判定、画面外の判定
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	// 乱数がいつも最大値を返す
	private final Random max = new Random() {
		@Override
		public int nextInt(int bound) {
			// bound - 1 is the largest legal result of nextInt, so every random choice lands at
			// the top of its range.
			return bound - 1;
		}
	};

	@Test
	public void judgmentDirectionsSpeedAndValue() {
		Data.elapsedTime = 0;
		Bullet bullet = new Bullet();

		// 左右からの 2 方向はステージ 1 から
		Data.judgment(0, 1, 1, max, bullet);
		assertEquals(-200, bullet.getNowX(), 0);
		assertEquals(200, bullet.getWidth(), 0);
		// With integer division, (500 + 3995) / 10 = 449.
		assertEquals((1 * 500 + 799 * 5) / 10, bullet.getCharacteristicValue());
		Data.judgment(1, 1, 3, max, bullet);
		assertEquals(960, bullet.getNowX(), 0);
		assertEquals(100, bullet.getWidth(), 0);

		// 上下からの 4 方向はステージ 2 のみ
		Data.judgment(2, 1, 2, max, bullet);
		assertEquals(960, bullet.getNowX(), 0);
		assertEquals(2 * 500 / 10, bullet.getCharacteristicValue());
		Data.judgment(2, 2, 2, max, bullet);
		assertEquals(-150, bullet.getNowY(), 0);

		// 速さは 2000 まで
		Data.elapsedTime = 1000;
		Data.judgment(5, 2, 3, max, bullet);
		// With elapsedTime at 1000, the speed term sits at its 2000 cap: (1500 + 10000) / 10 =
		// 1150.
		assertEquals((3 * 500 + 2000 * 5) / 10, bullet.getCharacteristicValue());
	}

	@Test
	public void buttonTouchKindsAndWidenedArea() {
		World.width = 960;
		World.height = 1600;
		Button button = new Button();
		button.setButton(100, 100, 200, 200);
		Button star = new Button();
		star.setClickEvent(2);
		star.setButton(100, 100, 200, 200);

		// ボタンは離した時、流れ星は押した時に反応する
		touch(MotionEvent.ACTION_DOWN, 150, 150);
		assertFalse(button.getClick(null));
		assertTrue(star.getClick(null));
		assertFalse(World.f_touch);
		touch(MotionEvent.ACTION_UP, 150, 150);
		assertFalse(star.getClick(null));
		assertTrue(button.getClick(null));

		// 当たり判定の拡張
		touch(MotionEvent.ACTION_UP, 230, 230);
		assertFalse(button.getClick(null));
		button.setTouchWidth(50);
		assertTrue(button.getClick(null));
		touch(MotionEvent.ACTION_UP, 260, 150);
		assertFalse(button.getClick(null));
	}

	@Test
	public void starStopsOnceOffScreen() {
		Bullet.setGraphics(new String[] { "graphics/star.png" }, 1);
		Canvas c = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		// A frame time of zero keeps the star where it was placed while getDraw runs.
		World.deltaTime = 0;
		Bullet bullet = new Bullet();
		// 画面の端に接していれば描画を続け、完全に外へ出たら止まる
		float[][] cases = { { -100, 700, 0 }, { 960, 700, 0 }, { 400, -100, 0 }, { 400, 1600, 0 },
				{ -101, 700, 2 }, { 961, 700, 2 }, { 400, -101, 2 }, { 400, 1601, 2 } };
		for (float[] p : cases) {
			bullet.setStartPositionAndSize(p[0], p[1], 100, 100);
			bullet.setNowDraw();
			// A 100x100 star at x = -100 still touches the left edge and is drawn (0). At -101 it
			// is fully out, so getDraw returns 2 and the draw flag clears.
			assertEquals((int) p[2], bullet.getDraw(c));
			assertEquals(p[2] == 0, bullet.getNowDraw());
		}
	}

	private void touch(int action, float x, float y) {
		World.setTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}
}
