/*
 * Plays short frame-by-frame image sequences at up to maximumValue places at once, each slot
 * holding its own position, size and start time. setGraphics loads the frames, startAnimation
 * claims the first idle slot, and drawAnimation, called each frame, picks every active slot's
 * frame from elapsed wall-clock time and frees the slot once all frames have passed.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.graphics.Canvas;

public class Animation extends World
{
	/**
	 * One flag per slot; a slot stays busy from startAnimation until drawAnimation finds its
	 * elapsed time past the last frame.
	 */
	private boolean f_nowDraw[];
	
	// アニメーション描画の種類
	private Graphics graphics[];
	private int f_graphics;

	private int maximumValue;
	private int f_nowDrawGraphics[];

	// 座標情報
	private float X[];
	private float Y[];
	private float width[];
	private float height[];

	// 描画開始時間
	private long startTime[];
	private float deltaTime[];
	
	// 画像の表示切り替え時間
	private float time;
	
	
	// 同時再生画像の最大枚数
	public Animation(int maximumValue)
	{
		this.maximumValue = maximumValue;
		
		f_nowDraw = new boolean [this.maximumValue];
		for(int i = 0; i < this.maximumValue; i++)
		{
			f_nowDraw[i] = false;
		}
		
		f_nowDrawGraphics = new int [this.maximumValue];
		for(int i = 0; i < this.maximumValue; i++)
		{
			f_nowDrawGraphics[i] = 0;
		}
		
		X = new float [this.maximumValue];
		Y = new float [this.maximumValue];
		width = new float [this.maximumValue];
		height = new float [this.maximumValue];

		startTime = new long [this.maximumValue];
		deltaTime = new float [this.maximumValue];
		
		// Default frame duration is one sixtieth of a second, the same value setAnimationFPS(60)
		// gives.
		time = 0.016666668f;
	}
	
	// １フレームあたりの表示時間を指定
	public void setAnimationFPS(float number)
	{
		// For example, 10 gives 0.1 seconds per frame.
		time = 1.0f / number;
	}
	
	// アニメーションを構成する画像を設定
	public void setGraphics(String filename[], int fileNumber)
	{
		f_graphics = fileNumber;
		
		graphics = new Graphics [f_graphics];
		
		for(int i = 0; i < f_graphics; i++)
		{
			graphics[i] = new Graphics();
			graphics[i].setGraphics(filename[i]);
		}
	}
	
	// アニメーションを開始
	// ※ 指定した最大再生枚数を超える場合は何もせず。
	public void startAnimation(float X, float Y, float width, float height)
	{
		for(int i = 0; i < maximumValue; i++)
		{
			// If every slot is busy, the loop ends without taking one and the request is dropped.
			if(f_nowDraw[i] == false)
			{
				f_nowDraw[i] = true;
				
				startTime[i] = System.currentTimeMillis();
				deltaTime[i] = 0;
				
				// 描画する画像の種類初期化
				f_nowDrawGraphics[i] = 0;
				
				this.X[i] = X;
				this.Y[i] = Y;
				this.width[i] = width;
				this.height[i] = height;
				
				//止める
				break;
			}
		}
	}
	
	// 全要素の座標・大きさを一律で変更
	public void setAllPositionAndSize(float X, float Y, float width, float height)
	{
		for(int i = 0; i < maximumValue; i++)
		{
			this.X[i] = X;
			this.Y[i] = Y;
			this.width[i] = width;
			this.height[i] = height;
		}
	}
	
	// アニメーションを描画
	public void drawAnimation(Canvas c)
	{
		for(int i = 0; i < maximumValue; i++)
		{
			// setGraphics must have run first, because the frame array is indexed here.
			if(f_nowDraw[i] == true && c != null && graphics[0] != null && graphics[f_graphics - 1] != null)
			{
				deltaTime[i] = (float)(System.currentTimeMillis() - startTime[i]) / 1000;

				for(int j = 0; j < f_graphics + 1; j++)
				{
					if(j == f_graphics)
					{
						// 全画像の表示が終わったら終了
						f_nowDraw[i] = false;
						break;
					}
					
					// Frame j shows while elapsed time is in [time*j, time*(j+1)). With time 0.1
					// and three frames, 0.25 s draws frame 2, and 0.3 s reaches j == 3, which
					// frees the slot without drawing.
					if(deltaTime[i] >= time * j && deltaTime[i] < time * (j + 1))
					{
						graphics[j].drawGraphics(c, X[i], Y[i], X[i] + width[i], Y[i] + height[i]);
						break;
					}
				}
			}
		}
	}
}
