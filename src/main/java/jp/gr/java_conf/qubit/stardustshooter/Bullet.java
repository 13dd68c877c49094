/*
 * A single projectile that, once activated, draws one texture from a set shared by every Bullet
 * and moves by its speed scaled by World.deltaTime. It switches itself off when it is tapped
 * through an optional Button or when it leaves the World.definitionWidth by World.definitionHeight
 * area. The static setGraphics must run before any getDraw, and the caller reads getDraw's result
 * to learn why a bullet stopped.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.graphics.Canvas;

// 玉の処理を行う際のクラス
public class Bullet extends Graphics
{
	/**
	 * Shared by all instances; each setGraphics call replaces the whole array.
	 */
	static Graphics graphics[];
	
	private boolean f_draw = false;
	private float speedX;
	private float speedY;
	
	private float left;
	private float top;
	private float width;
	private float height;
	
	// フラグ
	private boolean f_button = false;
	
	// 所持
	private Button button;
	
	/**
	 * Index into the shared textures; it must be below the count passed to setGraphics.
	 */
	private int useGraphics = 0;
	/**
	 * Stored and returned unchanged; this class never reads it.
	 */
	private int characteristicValue;		// 射撃の種類を決める
	
	//get, set系
	static void setGraphics(String[] filename, int numberOfArticles)
	{
		// 設定したテクスチャの数だけ確保
		graphics = new Graphics[numberOfArticles];
		for (int i = 0; i < numberOfArticles; i++)
		{
			graphics[i] = new Graphics();
			graphics[i].setGraphics(filename[i]);
		}
		
	}
	
	public void setNowDraw()
	{
		f_draw = true;
	}
	
	public boolean getNowDraw()
	{
		return f_draw;
	}
	
	public void removeNowDraw()
	{
		f_draw = false;
	}
	
	public void setSpeed(float speedX, float speedY)
	{
		this.speedX = speedX;
		this.speedY = speedY;
	}
	
	public void setStartPositionAndSize(float left, float top, float width, float height)
	{
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
	}
	
	public void setUseGraphics(int useGraphics)
	{
		this.useGraphics = useGraphics;
	}
	
	// 特徴値を設定
	public void setCharacteristicValue(int characteristicValue)
	{
		this.characteristicValue = characteristicValue;
	}
	
	// 特徴値を取得
	public int getCharacteristicValue()
	{
		return characteristicValue;
	}
	
	/**
	 * Passing false discards any Button, so setButtonSoundEffects should only follow a call with
	 * true.
	 */
	public void setButton(boolean button, int clickEvent, float touchWidth)
	{
		if(button == true)
		{
			f_button = true;
			this.button = new Button();
			this.button.setClickEvent(clickEvent);
			this.button.setTouchWidth(touchWidth);
		}
		else
		{
			f_button = false;
			if(this.button != null)
				this.button = null;
		}
	}

	public void setButtonSoundEffects(String filename)
	{
		button.setSoundEffects(filename);
	}
	
	// 描画処理
	// 戻り値 ０：描画完了　１：ボタンで消された　２：画面外に出たため描画停止
	public int getDraw(Canvas c)
	{
		if(f_draw == true)
		{
			// 描画
			if(graphics[useGraphics] != null)
			{
				graphics[useGraphics].drawGraphics(c, left, top, left + width, top + height);
				if(f_button == true)
				{
					// ボタン処理
					if(button.getClickMoveButton(null, left, top, left + width, top + height) == true)
					{
						f_draw = false;
						return 1;
					}
				}
			}
			// 移動処理
			left += speedX * World.deltaTime;
			top += speedY * World.deltaTime;
			
			// 画面外の場合処理を停止
			if(left > World.definitionWidth || top > World.definitionHeight || left + width < 0 || top + height < 0)
			{
				f_draw = false;
				return 2;
			}
		}
		// This is also the result for an inactive bullet.
		return 0;
	}
	
	// 現在の座標取得
	public float getNowX()
	{
		return left;
	}
	
	public float getNowY()
	{
		return top;
	}
	
	// 画像のサイズを取得
	public float getWidth()
	{
		return width;
	}
	
	public float getHeight()
	{
		return height;
	}
}
