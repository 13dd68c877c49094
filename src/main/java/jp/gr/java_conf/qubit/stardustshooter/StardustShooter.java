/*
 * Hosts the game on a SurfaceView: a thread started by resume loops while running, locking the
 * canvas and drawing every screen object that is non-null. A screen switches by nulling its own
 * static field through finishScreen and assigning the next one, so the next screen takes over on
 * the following frame or, if it comes later in the draw order, in the same one. Touches arrive on
 * the UI thread through onTouchEvent and are stored in World under the World class lock, which the
 * loop also holds from the touch reset through drawing.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class StardustShooter extends SurfaceView implements Runnable, SurfaceHolder.Callback {
	//初期設定
	volatile boolean running = false;
	SurfaceHolder hold;
	Canvas c;
	private Thread thread;
	//スクリーン
	static StartView start;
	static PlayView play;
	static HighscoreView high;
	static HelpView help;
	static ChoiceView choice;
	//タイトル画面
	Graphics background, title;
	Button b_start, b_highscore, b_help, b_music;

	//コンストラクタ
	public StardustShooter(Context context) {
		super(context);
		setFocusable(true);
		hold  = getHolder();
		hold.addCallback(this);
		Graphics.resources = this.getResources();
		Graphics.assets = context.getAssets();
		Sound.assets = context.getAssets();

		start = new StartView();
	}

	//スレッド開始
	public void resume(){
		running = true;
		thread = new Thread(this);
		thread.start();
	}
	//スレッド停止
	public void pause(){
		running = false;
		// Retries join after an interruption, so pause returns only once the loop thread has
		// ended.
		while(true){
			try {
				thread.join();
				break;
			} catch(InterruptedException e){
			}
		}
	}

	//メインループ
	public void run(){
		World.setStartTime();
		while(running){
			//経過時間計測
			World.timeMeasurement();
			//描画先の確保（画面の空き待ちはタッチイベントを止めないよう排他の外で行う）
			boolean valid = hold.getSurface().isValid();
			if(valid) c = hold.lockCanvas();
			//タッチ情報はUIスレッドと共有するので、リセットから描画までUIスレッドのタッチイベントと排他
			synchronized(World.class){
				//タッチイベントリセット
				if(!World.f_touch) World.resetTouch();
				//描画処理
				if(valid){
					Graphics.resetScreen(c);
				
					// Fixed order matters: ChoiceView created by StartView's draw is drawn in the
					// same frame, while StartView created by PlayView's draw first appears next
					// frame.
					if(start != null) start.draw(c);
					if(play != null) play.draw(c);
					if(high != null) high.draw(c);
					if(help != null) help.draw(c);
					if(choice != null) choice.draw(c);
				}
			}
			// Posted outside the lock so the UI thread can deliver touches while the frame is
			// shown.
			if(valid) hold.unlockCanvasAndPost(c);
		}
	}

	//画面切り替え（1:start 2:play 3:high 4:help 5:choice）
	static void finishScreen(int finishClassNumber) {
		switch(finishClassNumber){
		case 1: start = null;
			break;
		case 2: play = null;
			break;
		case 3: high = null;
			break;
		case 4: help = null;
			break;
		case 5: choice = null;
			break;
		}
	}
	
	//画面すべて閉じる
	public void finish(){
		start = null;
		play = null;
		high = null;
		help = null;
		choice = null;
	}
	
	//画面サイズ取得（下部50dp分を除く）
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		final float scale = this.getResources().getDisplayMetrics().density;
		// Converts 50 dp to pixels with rounding; at density 3.0 that is 150 pixels taken off the
		// usable height.
		int pixels = (int) (50.0f*scale + 0.5f);
		World.width = width;
		World.height = height-pixels;
	}

	public void surfaceCreated(SurfaceHolder holder) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	//タッチイベント
	public boolean onTouchEvent(MotionEvent event) {
		return World.setTouchEvent(event);
	}
}
