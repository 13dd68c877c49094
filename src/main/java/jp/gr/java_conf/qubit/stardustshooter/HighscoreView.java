/*
 * Draws the high-score screen: the background, a title image and the five scores of the difficulty
 * picked by a three-way radio button, read each frame from the static Data tables. A full-screen
 * button returns to a new StartView when clicked.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

// ハイスコア画面の処理を行うクラス
public class HighscoreView {

	Graphics background = new Graphics();
	Button back;
	Paint p;
	Graphics g;
	RadioButton radioButton;

	public HighscoreView() {
		background.setGraphics("graphics/background.png");

		// 画面全体にBackボタンを追加
		back = new Button();
		back.setButton(0f, 0f, World.definitionWidth, World.definitionHeight);

		// ハイスコアを表示するための文字を作成
		p = new Paint();
		p.setColor(Color.BLACK);
		p.setTextSize(100);

		// タイトルを追加
		g = new Graphics();
		g.setGraphics(R.drawable.highscore);

		// ラジオボタンの初期化
		radioButton = new RadioButton(3);
		// The id order fixes the mapping: index 0 is EASY, 1 is NORMAL and 2 is HARD, matching the
		// checks in draw.
		int id[] = { R.drawable.rb_easy, R.drawable.rb_normal, R.drawable.rb_hard };
		radioButton.setGraphics(id, "graphics/down.png");
		// Three 250-unit-wide buttons sit side by side on one row from y 1450 to 1550, below the
		// score list.
		float left[] = { 105, 355, 605 };
		float top[] = { 1450, 1450, 1450 };
		float right[] = { 355, 605, 855 };
		float bottom[] = { 1550, 1550, 1550 };
		radioButton.setButton(left, top, right, bottom);
		radioButton.setDownGraphicsOrder(false);
	}

	public void draw(Canvas c) {
		background.drawGraphics(c, 0f, 0f, World.definitionWidth, World.definitionHeight);
		g.drawGraphics(c, 150, 200, 810, 500);

		// ラジオボタンの状態を取得して表示するハイスコア内容を変える
		int num = radioButton.getRadioButtonClick(c);

		// 第一ラジオボタンが選択された場合はeasyのハイスコアを表示
		if (num == 0) {
			for (int i = 0; i < 5; i++) {
				// Rows step 200 units down from y 600, so the fifth row lands at 1400, just above
				// the radio row; ranks sit at x 300 and scores at x 400.
				Graphics.drawText(c, Integer.toString(i + 1) + ".", 300f, i * 200 + 600, p);
				Graphics.drawText(c, Integer.toString(Data.highscore[i]), 400f, i * 200 + 600, p);
			}
		}

		// 第二ラジオボタンが選択された場合はnormalのハイスコアを表示
		if (num == 1) {
			for (int i = 0; i < 5; i++) {
				Graphics.drawText(c, Integer.toString(i + 1) + ".", 300f, i * 200 + 600, p);
				Graphics.drawText(c, Integer.toString(Data.highscore_normal[i]), 400f, i * 200 + 600, p);
			}
		}

		// 第三ラジオボタンが選択された場合はhardのハイスコアを表示
		if (num == 2) {
			for (int i = 0; i < 5; i++) {
				Graphics.drawText(c, Integer.toString(i + 1) + ".", 300f, i * 200 + 600, p);
				Graphics.drawText(c, Integer.toString(Data.highscore_hard[i]), 400f, i * 200 + 600, p);
			}
		}

		// 画面がタッチされたらスタート画面に戻る
		if (back.getClick(null)) {
			StardustShooter.finishScreen(3);
			StardustShooter.start = new StartView();
		}
	}

}
