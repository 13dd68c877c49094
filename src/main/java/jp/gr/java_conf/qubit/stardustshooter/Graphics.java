/*
 * Holds one bitmap decoded from a resource id or an asset path and draws it stretched into a box
 * given in logical units; static helpers draw circles, rectangles and text the same way. Each
 * coordinate is multiplied by the inherited ratio width/definitionWidth or
 * height/definitionHeight. Decoding happens only once the static resources or assets field is set;
 * until then the bitmap stays null and drawGraphics draws nothing.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

public class Graphics extends World {

	private Bitmap bitmap;
	/**
	 * Shared by every decode of this instance, so a format chosen in setARGB4444 also applies to
	 * later setGraphics calls.
	 */
	private BitmapFactory.Options options = new BitmapFactory.Options();

	private int bitmap_id;
	private String filename;

	static Resources resources;
	static AssetManager assets;

	// 円を表示するメソッド
	static void drawCircle(Canvas c, float x, float y, float radius, Paint p) {
		// For example, if the screen is twice the logical size, x = 100 lands at 200 pixels.
		float realX = x * (width / definitionWidth);
		float realY = y * (height / definitionHeight);
		// The radius uses only the horizontal ratio, so the circle stays round when the two ratios
		// differ.
		float realRadius = radius * (width / definitionWidth);
		c.drawCircle(realX, realY, realRadius, p);
	}

	// キャンバスをリセットするメソッド
	static void resetScreen(Canvas c) {
		c.drawRGB(0, 0, 0);
	}

	// 四角を書くメソッド
	static void drawQuadrangle(Canvas c, float left, float top, float right, float bottom, Paint p) {
		float realleft = left * (width / definitionWidth);
		float realtop = top * (height / definitionHeight);
		float realright = right * (width / definitionWidth);
		float realbottom = bottom * (height / definitionHeight);
		c.drawRect(realleft, realtop, realright, realbottom, p);
	}

	// 文字を表示するメソッド
	static void drawText(Canvas c, String s, float X, float Y, Paint p) {
		float realX = X * (width / definitionWidth);
		float realY = Y * (height / definitionHeight);
		c.drawText(s, realX, realY, p);
	}

	// リソースIDを参照して画像をロードするメソッド
	public void setGraphics(int id) {
		this.bitmap_id = id;

		if (resources != null) {
			this.bitmap = BitmapFactory.decodeResource(resources, bitmap_id,
					options);
		}
	}

	// 画像ファイルをロードするメソッド
	public void setGraphics(String filename) {
		this.filename = filename;

		if (assets != null) {
			try {
				InputStream in = assets.open(filename);
				this.bitmap = BitmapFactory.decodeStream(in, null, options);
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	// 画像を表示するメソッド
	public void drawGraphics(Canvas c, float left, float top, float right, float bottom) {
		int realleft = (int) ((width / definitionWidth) * left);
		int realtop = (int) ((height / definitionHeight) * top);
		int realright = (int) ((width / definitionWidth) * right);
		int realbottom = (int) ((height / definitionHeight) * bottom);

		// Values are truncated to int, and the null source rectangle makes the whole bitmap
		// stretch into this box.
		Rect r = new Rect(realleft, realtop, realright, realbottom);
		if (bitmap != null) {
			c.drawBitmap(bitmap, null, r, null);
		}
	}

	/**
	 * Switches the decode format and reloads only if a bitmap is already present. When both a file
	 * name and an id are stored, the resource decode runs last and wins. Reloading drops any
	 * earlier resizeGraphics result.
	 */
	public void setARGB4444(boolean flag) {
		if (flag) {// ARGB4444にする
			options.inPreferredConfig = Bitmap.Config.ARGB_4444;

			if (bitmap != null) {
				if (assets != null && filename != null) {
					try {
						InputStream in = assets.open(filename);
						bitmap = BitmapFactory.decodeStream(in, null, options);
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if (resources != null && bitmap_id != 0) {
					bitmap = BitmapFactory.decodeResource(resources, bitmap_id, options);
				}
			}
		} else {// ARGB8888にする
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;

			if (bitmap != null) {
				if (assets != null && filename != null) {
					try {
						InputStream in = assets.open(filename);
						bitmap = BitmapFactory.decodeStream(in, null, options);
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if (resources != null && bitmap_id != 0) {
					bitmap = BitmapFactory.decodeResource(resources, bitmap_id, options);
				}
			}
		}
	}
	
	// 画像のサイズを変更する（引数はpx）
	public void resizeGraphics(int width,int height){
		if(bitmap!=null){
			bitmap =Bitmap.createScaledBitmap(bitmap, width, height, false); 
		}
	}
}
