/*
 * Shows the how-to image over the whole screen; a touch anywhere, caught by a full-screen button,
 * ends this screen and installs a new StartView.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.graphics.Canvas;

public class HelpView {

	private Graphics help = new Graphics();
	private Button back;

	public HelpView() {
		help.setGraphics(R.drawable.howto);
		back = new Button();
		back.setButton(0, 0, World.definitionWidth, World.definitionHeight);
	}

	public void draw(Canvas c) {
		help.drawGraphics(c, 0, 0, World.definitionWidth, World.definitionHeight);
		// 画面がタッチされたらスタート画面に戻る
		if (back.getClick(null)) {
			StardustShooter.finishScreen(4);
			StardustShooter.start = new StartView();
		}
	}
}
