/*
 * Shows the difficulty menu: each frame draws the background and polls three stacked buttons. A
 * click on one ends this screen and stores a new PlayView, built with 1, 3 or 5, in
 * StardustShooter.play.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.graphics.Canvas;

// ゲーム難易度選択画面の処理を行うクラス
public class ChoiceView {

	Graphics background = new Graphics();
	Button b_easy;
	Button b_normal;
	Button b_hard;

	public ChoiceView() {
		background.setGraphics("graphics/background.png");

		// EASYボタンの追加
		b_easy = new Button();
		// The three buttons share the x span 280–680, are each 150 units tall and sit 300 units
		// apart vertically.
		b_easy.setButton(280, 500, 680, 650);
		b_easy.setGraphics(R.drawable.easy);
		b_easy.setDownGraphics(R.drawable.easy_down);

		// NORMALボタンの追加
		b_normal = new Button();
		b_normal.setButton(280, 800, 680, 950);
		b_normal.setGraphics(R.drawable.normal);
		b_normal.setDownGraphics(R.drawable.normal_down);

		// HARDボタンの追加
		b_hard = new Button();
		b_hard.setButton(280, 1100, 680, 1250);
		b_hard.setGraphics(R.drawable.hard);
		b_hard.setDownGraphics(R.drawable.hard_down);
	}

	public void draw(Canvas c) {
		background.drawGraphics(c, 0f, 0f, World.definitionWidth, World.definitionHeight);

		// EASYを選択した場合，難易度を[EASY]にしてゲーム画面に移動する
		if (b_easy.getClick(c)) {
			StardustShooter.finishScreen(5);
			StardustShooter.play = new PlayView(1);
		}

		// NORMALを選択した場合，難易度を[NORMAL]にしてゲーム画面に移動する
		if (b_normal.getClick(c)) {
			StardustShooter.finishScreen(5);
			StardustShooter.play = new PlayView(3);
		}

		// HARDを選択した場合，難易度を[HARD]にしてゲーム画面に移動する
		if (b_hard.getClick(c)) {
			StardustShooter.finishScreen(5);
			StardustShooter.play = new PlayView(5);
		}
	}
}
