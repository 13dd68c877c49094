/*
 * Shared static state for screen scaling, touch input and frame timing. The UI thread records
 * touches through setTouchEvent, scaling raw pixels into the fixed 960 by 1600 design space; the
 * draw loop calls timeMeasurement each frame and calls resetTouch only while f_touch is false.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.view.MotionEvent;

public class World {
	//画面
	static float width, height;
	static final float definitionWidth = 960.0f;
	static final float definitionHeight = 1600.0f;
	//タッチ
	static int touchEvent = 0;
	static float touchX = -1.0f, touchY = -1.0f;
	static boolean f_touch = false;
	static boolean f_nowTouch = false;
	//時間
	static long startTime;
	static float deltaTime;

	//現在の時間をスタート時間として取得
	static void setStartTime() {
		startTime = System.currentTimeMillis();
		deltaTime = 0.0f;
	}

	//経過時間計測
	static void timeMeasurement() {
		long end = System.currentTimeMillis() - startTime;
		// Seconds since the previous call: 16 ms gives 0.016.
		deltaTime = end/1000.0f;
		startTime = System.currentTimeMillis();
	}

	//タッチイベントリセット
	static void resetTouch() {
		touchEvent = 0;
		touchX = -1.0f;
		touchY = -1.0f;
	}

	//タッチイベント（描画スレッドと排他）
	static synchronized boolean setTouchEvent(MotionEvent event) {
		switch(event.getAction()){
			case MotionEvent.ACTION_CANCEL:
				touchEvent = 4;
				break;
			case MotionEvent.ACTION_DOWN:
				touchEvent = 2;
				break;
			case MotionEvent.ACTION_MOVE:
				touchEvent = 3;
				break;
			case MotionEvent.ACTION_UP:
				touchEvent = 1;
				break;
		}
		// Maps device pixels to design units: with width 1080, x 540 becomes 480. height excludes
		// the bottom 50 dp.
		touchX = event.getX() * (definitionWidth/width);
		touchY = event.getY() * (definitionHeight/height);
		f_touch = true;
		// MOVE and CANCEL leave f_nowTouch unchanged; only DOWN and UP switch it.
		if(event.getAction() == MotionEvent.ACTION_DOWN) f_nowTouch = true;
		if(event.getAction() == MotionEvent.ACTION_UP) f_nowTouch = false;
		return true;
	}
}
