/*
 * A rectangular on-screen button that draws its images and tests the touch state shared in World
 * (touchX, touchY, f_nowTouch, touchEvent, f_touch) against its rectangle. A touch counts when its
 * event type matches the button's mode and either the point itself or one of four points shifted
 * diagonally by touchWidth lies inside. A hit clears World.f_touch, so when several buttons are
 * checked in one frame, only the first that matches takes that touch. getClick uses the rectangle
 * stored by setButton, getClickMoveButton takes one per call, and getClickChangeButton adds an
 * on/off state that flips on each hit.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.graphics.Canvas;

// ボタンクラス
// Graphicsクラスを継承
public class Button extends Graphics
{
	/**
	 * Normal image. setGraphics(int) and setChangeButtonGraphics both replace it, so whichever
	 * runs last wins.
	 */
	private Graphics gr;
	/**
	 * Drawn over the normal image while a finger rests inside the rectangle; it stays null unless
	 * setDownGraphics runs.
	 */
	private Graphics gr_down;
	/**
	 * Image for the off state of a switch button; only getClickChangeButton uses it.
	 */
	private Graphics gr_change;
	
	/**
	 * Stays null unless setSoundEffects runs; in that case hits are silent.
	 */
	private Sound soundEffects;

	// 座標情報
	private float left;
	/**
	 * Bounds are inclusive on every side. getClickMoveButton ignores these fields and uses its own
	 * arguments.
	 */
	private float top;
	private float right;
	private float bottom;

	// ボタンのタッチタイプ
	private int f_touchEvent = 1;
	
	// ボタン当たり判定の大きさ
	private float touchWidth = 0;

	// 切替式ボタンの状態
	private boolean f_changeButton = true;
	
	
	// ボタンの座標を設定
	public void setButton(float left, float top, float right, float bottom)
	{
		// Values are stored as given. Hit tests expect left <= right and top <= bottom; otherwise
		// no point can fall inside.
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
	
	// ボタン画像を設定
	@Override
	public void setGraphics(int id)
	{
		// Each call builds a fresh Graphics and drops any earlier normal image.
		gr = new Graphics();
		gr.setGraphics(id);
	}
	
	// 切替式ボタン画像を設定
	public void setChangeButtonGraphics(String filename_on, String filename_off)
	{
		// The on image becomes the normal image, so getClick and getClickMoveButton would draw it
		// too.
		gr = new Graphics();
		gr.setGraphics(filename_on);
		
		gr_change = new Graphics();
		gr_change.setGraphics(filename_off);
	}
	
	// ボタン押下時の効果音を設定
	public void setSoundEffects(String filename)
	{
		// A new Sound is created on every call, replacing the previous one.
		soundEffects = new Sound();
		soundEffects.setSoundEffects(filename);
	}

	// 押された場合の画像を設定
	// 設定しない場合は通常状態から変わらず
	public void setDownGraphics(int id)
	{
		// Each call replaces the pressed image with a freshly built one.
		gr_down = new Graphics();
		gr_down.setGraphics(id);
	}
	
	// タッチ判定を拡張する
	public void setTouchWidth(float width)
	{
		// Zero, the default, turns the extended test off. A positive value lets a touch up to that
		// distance outside the rectangle, along a diagonal, still count.
		touchWidth = width;
	}
	
	// 切替式ボタンの初期状態を設定
	public void setChangeButtonState(boolean f)
	{
		// true is the on state, which is also the default.
		f_changeButton = f;
	}
	
	// 画像の表示とタッチ検知を行う
	// 戻り値true:操作有りfalse:操作無し
	// ボタン判断は１回のみ（１つのタッチイベントにつき１回しかはじかれません。）
	public boolean getClick(Canvas c)
	{
		// 画像の描画を行う
		if(c != null && gr != null)
		{
			// The normal image is drawn first so that the pressed image, when present, lands on
			// top of it.
			gr.drawGraphics(c, left, top, right, bottom);
		}
		// タッチ中は下向き画像を表示
		if(c != null && gr_down != null && World.f_nowTouch == true && World.touchX >= left && World.touchY >= top && World.touchX <= right && World.touchY <= bottom)
		{
			// The pressed look depends only on an ongoing touch inside the exact rectangle;
			// touchWidth does not widen it.
			gr_down.drawGraphics(c, left, top, right, bottom);
		}
		// Nothing below runs unless a touch is still unclaimed. A hit clears this flag, so buttons
		// checked later in the same frame see no touch.
		if(World.f_touch == true)
		{
			//タッチ処理１ボタン(タッチイベントのみ)
			if(f_touchEvent == 1 && World.touchEvent == 1)
			{
				// Plain inclusive test: with left 100 and right 200, a touch at x 100 or x 200
				// still counts.
				if(World.touchX >= left && World.touchY >= top && World.touchX <= right && World.touchY <= bottom)
				{
					// タッチ処理終了
					World.f_touch = false;
					
					// 効果音
					if(soundEffects != null)
						soundEffects.onSoundEffectsPlay();
					
					// 検出
					return true;
				}
				// Tries the touch point moved by touchWidth toward each diagonal in turn, so a
				// touch just outside the rectangle can still hit. Every hit has the same effect,
				// so the order of the four tests does not change the outcome.
				if(touchWidth != 0)
				{
					// Point moved up and left. With the rectangle spanning 100 to 200 on both axes
					// and touchWidth 20, a touch at (210, 210) tests (190, 190) and hits.
					if(World.touchX - touchWidth >= left && World.touchY - touchWidth >= top && World.touchX - touchWidth <= right && World.touchY - touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
					// Point moved right and up. A touch at (90, 150) fails the plain test but
					// tests (110, 130) here and hits.
					if(World.touchX + touchWidth >= left && World.touchY - touchWidth >= top && World.touchX + touchWidth <= right && World.touchY - touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
					// Point moved left and down; this catches touches just past the top-right
					// corner, for example (210, 90) becomes (190, 110).
					if(World.touchX - touchWidth >= left && World.touchY + touchWidth >= top && World.touchX - touchWidth <= right && World.touchY + touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
					// Point moved right and down; this catches touches just past the top-left
					// corner, for example (90, 90) becomes (110, 110).
					if(World.touchX + touchWidth >= left && World.touchY + touchWidth >= top && World.touchX + touchWidth <= right && World.touchY + touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
				}
			}
			//タッチ処理２ボタン(ムーブイベント含む)
			if(f_touchEvent == 2 && (World.touchEvent == 2 || World.touchEvent == 4))
			{
				// Same geometry as mode 1, but this mode is reached for event types 2 and 4
				// instead of 1.
				if(World.touchX >= left && World.touchY >= top && World.touchX <= right && World.touchY <= bottom)
				{
					// タッチ処理終了
					World.f_touch = false;
					
					// 効果音
					if(soundEffects != null)
						soundEffects.onSoundEffectsPlay();
					
					// 検出
					return true;
				}
				// As in mode 1, the shifted tests are skipped when touchWidth is zero.
				if(touchWidth != 0)
				{
					// Up-left shifted point, identical to the mode 1 check.
					if(World.touchX - touchWidth >= left && World.touchY - touchWidth >= top && World.touchX - touchWidth <= right && World.touchY - touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
					// Right-and-up shifted point.
					if(World.touchX + touchWidth >= left && World.touchY - touchWidth >= top && World.touchX + touchWidth <= right && World.touchY - touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
					// Left-and-down shifted point.
					if(World.touchX - touchWidth >= left && World.touchY + touchWidth >= top && World.touchX - touchWidth <= right && World.touchY + touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
					// Right-and-down shifted point; if this also fails, control falls through to
					// false.
					if(World.touchX + touchWidth >= left && World.touchY + touchWidth >= top && World.touchX + touchWidth <= right && World.touchY + touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
				}
			}
		}
		// Reached with no hit, with a mode and event type that do not match, or with the touch
		// already claimed. The images were still drawn.
		return false;
	}
	
	// 画像の表示とタッチ検知を行う
	// 戻り値true:操作有りfalse:操作無し
	public boolean getClickMoveButton(Canvas c, float left, float top, float right, float bottom)
	{
		// 画像の描画を行う
		if(c != null && gr != null)
		{
			// The parameters shadow the stored bounds, so every draw and test in this method uses
			// the rectangle passed in, and the values from setButton are ignored.
			gr.drawGraphics(c, left, top, right, bottom);
		}
		// タッチ中は下向き画像を表示
		if(c != null && gr_down != null && World.f_nowTouch == true && World.touchX >= left && World.touchY >= top && World.touchX <= right && World.touchY <= bottom)
		{
			// The pressed overlay also follows the passed rectangle, so it tracks an object that
			// moves between frames.
			gr_down.drawGraphics(c, left, top, right, bottom);
		}
		// Bullet calls this with a null canvas, which skips both draws above and leaves only the
		// touch test.
		if(World.f_touch == true)
		{
			//タッチ処理１ボタン(タッチイベントのみ)
			if(f_touchEvent == 1 && World.touchEvent == 1)
			{
				// These bounds are the caller's, so a moving object is tested where it is during
				// this frame.
				if(World.touchX >= left && World.touchY >= top && World.touchX <= right && World.touchY <= bottom)
				{
					// タッチ処理終了
					World.f_touch = false;
					
					// 効果音
					if(soundEffects != null)
						soundEffects.onSoundEffectsPlay();
					
					// 検出
					return true;
				}
				// Four diagonal shifts, as in getClick, tested against the passed rectangle.
				if(touchWidth != 0)
				{
					// Up-left shifted point.
					if(World.touchX - touchWidth >= left && World.touchY - touchWidth >= top && World.touchX - touchWidth <= right && World.touchY - touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
					// Right-and-up shifted point.
					if(World.touchX + touchWidth >= left && World.touchY - touchWidth >= top && World.touchX + touchWidth <= right && World.touchY - touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
					// Left-and-down shifted point.
					if(World.touchX - touchWidth >= left && World.touchY + touchWidth >= top && World.touchX - touchWidth <= right && World.touchY + touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
					// Right-and-down shifted point.
					if(World.touchX + touchWidth >= left && World.touchY + touchWidth >= top && World.touchX + touchWidth <= right && World.touchY + touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
				}
			}
			//タッチ処理２ボタン(ムーブイベント含む)
			if(f_touchEvent == 2 && (World.touchEvent == 2 || World.touchEvent == 4))
			{
				// Mode 2 plain test against the passed rectangle.
				if(World.touchX >= left && World.touchY >= top && World.touchX <= right && World.touchY <= bottom)
				{
					// タッチ処理終了
					World.f_touch = false;
					
					// 効果音
					if(soundEffects != null)
						soundEffects.onSoundEffectsPlay();
					
					// 検出
					return true;
				}
				// Skipped when touchWidth is zero.
				if(touchWidth != 0)
				{
					// Up-left shifted point.
					if(World.touchX - touchWidth >= left && World.touchY - touchWidth >= top && World.touchX - touchWidth <= right && World.touchY - touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
					// Right-and-up shifted point.
					if(World.touchX + touchWidth >= left && World.touchY - touchWidth >= top && World.touchX + touchWidth <= right && World.touchY - touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
					// Left-and-down shifted point.
					if(World.touchX - touchWidth >= left && World.touchY + touchWidth >= top && World.touchX - touchWidth <= right && World.touchY + touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
					// Right-and-down shifted point.
					if(World.touchX + touchWidth >= left && World.touchY + touchWidth >= top && World.touchX + touchWidth <= right && World.touchY + touchWidth <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 検出
						return true;
					}
				}
			}
		}
		// No hit: the touch stays unclaimed and remains available to other buttons in this frame.
		return false;
	}
	
	// 以下の変数の代入を行う
	// １：タッチイベントのみ　２：ムーブイベントも含む
	public void setClickEvent(int n)
	{
		// Values other than 1 and 2 match neither branch, so the button never reports a hit.
		f_touchEvent = n;
	}
	
	// 切替式ボタンの動作
	public boolean getClickChangeButton(Canvas c)
	{
		// ON状態
		if(f_changeButton == true)
		{
			//画像の描画を行う
			if(c != null && gr != null)
			{
				// The on state draws the normal image; the off branch below draws gr_change
				// instead.
				gr.drawGraphics(c, left, top, right, bottom);
			}
			// タッチ中は下向き画像を表示
			if(c != null && gr_down != null && World.f_nowTouch == true && World.touchX >= left && World.touchY >= top && World.touchX <= right && World.touchY <= bottom)
			{
				// The pressed overlay is shared by both states.
				gr_down.drawGraphics(c, left, top, right, bottom);
			}
			// In the on state, a hit flips the button to off and returns false, and no hit returns
			// true. The result therefore always equals the state after the call.
			if(World.f_touch == true)
			{
				//タッチ処理１ボタン(タッチイベントのみ)
				if(f_touchEvent == 1 && World.touchEvent == 1)
				{
					// Example: in the on state, a tap inside plays the sound, sets the state to
					// off and returns false, and the next call draws gr_change.
					if(World.touchX >= left && World.touchY >= top && World.touchX <= right && World.touchY <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 切替式ボタン処理
						f_changeButton = false;
						// 検出
						return false;
					}
					// The shifted tests behave as in getClick; each one that hits turns the switch
					// off.
					if(touchWidth != 0)
					{
						// Up-left shifted point.
						if(World.touchX - touchWidth >= left && World.touchY - touchWidth >= top && World.touchX - touchWidth <= right && World.touchY - touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = false;
							// 検出
							return false;
						}
						// Right-and-up shifted point.
						if(World.touchX + touchWidth >= left && World.touchY - touchWidth >= top && World.touchX + touchWidth <= right && World.touchY - touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = false;
							// 検出
							return false;
						}
						// Left-and-down shifted point.
						if(World.touchX - touchWidth >= left && World.touchY + touchWidth >= top && World.touchX - touchWidth <= right && World.touchY + touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = false;
							// 検出
							return false;
						}
						// Right-and-down shifted point.
						if(World.touchX + touchWidth >= left && World.touchY + touchWidth >= top && World.touchX + touchWidth <= right && World.touchY + touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = false;
							// 検出
							return false;
						}
					}
				}
				//タッチ処理２ボタン(ムーブイベント含む)
				if(f_touchEvent == 2 && (World.touchEvent == 2 || World.touchEvent == 4))
				{
					// Mode 2 plain test; a hit turns the switch off, as in mode 1.
					if(World.touchX >= left && World.touchY >= top && World.touchX <= right && World.touchY <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 切替式ボタン処理
						f_changeButton = false;
						// 検出
						return false;
					}
					// Skipped when touchWidth is zero.
					if(touchWidth != 0)
					{
						// Up-left shifted point.
						if(World.touchX - touchWidth >= left && World.touchY - touchWidth >= top && World.touchX - touchWidth <= right && World.touchY - touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = false;
							// 検出
							return false;
						}
						// Right-and-up shifted point.
						if(World.touchX + touchWidth >= left && World.touchY - touchWidth >= top && World.touchX + touchWidth <= right && World.touchY - touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = false;
							// 検出
							return false;
						}
						// Left-and-down shifted point.
						if(World.touchX - touchWidth >= left && World.touchY + touchWidth >= top && World.touchX - touchWidth <= right && World.touchY + touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = false;
							// 検出
							return false;
						}
						// Right-and-down shifted point.
						if(World.touchX + touchWidth >= left && World.touchY + touchWidth >= top && World.touchX + touchWidth <= right && World.touchY + touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = false;
							// 検出
							return false;
						}
					}
				}
			}
			// With no hit, no matching event or no unclaimed touch, the state stays on.
			return true;
		}
		
		// OFF状態
		else
		{
			//画像の描画を行う
			if(c != null && gr_change != null)
			{
				// If gr_change is null, the off state draws nothing except a possible pressed
				// overlay.
				gr_change.drawGraphics(c, left, top, right, bottom);
			}
			// タッチ中は下向き画像を表示
			if(c != null && gr_down != null && World.f_nowTouch == true && World.touchX >= left && World.touchY >= top && World.touchX <= right && World.touchY <= bottom)
			{
				// Drawn with the same rule as in the on state.
				gr_down.drawGraphics(c, left, top, right, bottom);
			}
			// The off state follows the same touch gating; only the direction of the flip and the
			// result differ.
			if(World.f_touch == true)
			{
				//タッチ処理１ボタン(タッチイベントのみ)
				if(f_touchEvent == 1 && World.touchEvent == 1)
				{
					// A hit here turns the switch back on and reports true.
					if(World.touchX >= left && World.touchY >= top && World.touchX <= right && World.touchY <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 切替式ボタン処理
						f_changeButton = true;
						// 検出
						return true;
					}
					// Shifted tests; each one that hits turns the switch back on.
					if(touchWidth != 0)
					{
						// Up-left shifted point.
						if(World.touchX - touchWidth >= left && World.touchY - touchWidth >= top && World.touchX - touchWidth <= right && World.touchY - touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = true;
							// 検出
							return true;
						}
						// Right-and-up shifted point.
						if(World.touchX + touchWidth >= left && World.touchY - touchWidth >= top && World.touchX + touchWidth <= right && World.touchY - touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = true;
							// 検出
							return true;
						}
						// Left-and-down shifted point.
						if(World.touchX - touchWidth >= left && World.touchY + touchWidth >= top && World.touchX - touchWidth <= right && World.touchY + touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = true;
							// 検出
							return true;
						}
						// Right-and-down shifted point.
						if(World.touchX + touchWidth >= left && World.touchY + touchWidth >= top && World.touchX + touchWidth <= right && World.touchY + touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = true;
							// 検出
							return true;
						}
					}
				}
				// タッチ処理２ボタン(ムーブイベント含む)
				if(f_touchEvent == 2 && (World.touchEvent == 2 || World.touchEvent == 4))
				{
					// Mode 2 plain test; a hit turns the switch back on.
					if(World.touchX >= left && World.touchY >= top && World.touchX <= right && World.touchY <= bottom)
					{
						// タッチ処理終了
						World.f_touch = false;
						
						// 効果音
						if(soundEffects != null)
							soundEffects.onSoundEffectsPlay();
						
						// 切替式ボタン処理
						f_changeButton = true;
						// 検出
						return true;
					}
					// Skipped when touchWidth is zero.
					if(touchWidth != 0)
					{
						// Up-left shifted point.
						if(World.touchX - touchWidth >= left && World.touchY - touchWidth >= top && World.touchX - touchWidth <= right && World.touchY - touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = true;
							// 検出
							return true;
						}
						// Right-and-up shifted point.
						if(World.touchX + touchWidth >= left && World.touchY - touchWidth >= top && World.touchX + touchWidth <= right && World.touchY - touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = true;
							// 検出
							return true;
						}
						// Left-and-down shifted point.
						if(World.touchX - touchWidth >= left && World.touchY + touchWidth >= top && World.touchX - touchWidth <= right && World.touchY + touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = true;
							// 検出
							return true;
						}
						// Right-and-down shifted point.
						if(World.touchX + touchWidth >= left && World.touchY + touchWidth >= top && World.touchX + touchWidth <= right && World.touchY + touchWidth <= bottom)
						{
							// タッチ処理終了
							World.f_touch = false;
							
							// 効果音
							if(soundEffects != null)
								soundEffects.onSoundEffectsPlay();
							
							// 切替式ボタン処理
							f_changeButton = true;
							// 検出
							return true;
						}
					}
				}
			}
			// No hit, so the state stays off and the result matches it.
			return false;
		}
	}
}
