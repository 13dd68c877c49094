/*
 * A fake SurfaceHolder that lets tests run the StardustShooter loop one frame at a time. frame()
 * sets running and calls run(), drawing goes to a 480x800 Bitmap, and unlockCanvasAndPost clears
 * running. Each drawn string is recorded in texts instead of being painted. Touches are halved
 * from design coordinates before they reach onTouchEvent.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.view.MotionEvent;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowSurfaceView;

// テスト用の画面：Robolectric の SurfaceView には Surface が無いので、
// Bitmap 上の Canvas を渡して StardustShooter.run() のループを 1 回ずつ回す
class TestScreen extends ShadowSurfaceView.FakeSurfaceHolder {

	// 最後のフレームで描かれた文字
	final List<String> texts = new ArrayList<>();

	private final Surface surface = new Surface(new SurfaceTexture(false));
	private final Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
	private final StardustShooter view;

	// 画面は 480x850 (下部 50dp を除いて 480x800、設計座標の半分)
	TestScreen(StardustShooter view) {
		this.view = view;
		view.hold = this;
		// The holder attaches itself as hold first, then reports a 480x850 surface, so the view
		// has its size before any frame.
		view.surfaceChanged(this, 0, 480, 850);
	}

	@Override
	public Surface getSurface() {
		return surface;
	}

	@Override
	public Canvas lockCanvas() {
		texts.clear();
		return new Canvas(bitmap) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
			}
		};
	}

	// 1 フレーム描いたらループを止める
	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
		view.running = false;
	}

	void frame() {
		// This is set to true each time because the previous frame's unlock left it false.
		view.running = true;
		view.run();
	}

	// 設計座標 (960x1600) でタッチする
	void touch(int action, float x, float y) {
		// Halving maps design coordinates onto the test surface, so (480, 925) arrives as (240,
		// 462.5).
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x / 2, y / 2, 0));
	}

	// 押して離す（それぞれの後に 1 フレーム）
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}
}
