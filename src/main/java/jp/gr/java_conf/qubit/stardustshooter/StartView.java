/*
 * Title screen that draws the background and logo, copies the sound toggle into Sound.f_soundPlay
 * every frame, and replaces itself with the choice, high-score or help screen when the matching
 * button is tapped.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.graphics.Canvas;

public class StartView {
	Graphics background, title;
	Button b_start, b_highscore, b_help, b_music;
	public StartView(){
		background = new Graphics();
		background.setGraphics("graphics/background.png");
		title = new Graphics();
		title.setGraphics(R.drawable.title);
		b_start = new Button();
		b_highscore = new Button();
		b_help = new Button();
		b_start.setButton(280, 850, 680, 1000);
		b_start.setGraphics(R.drawable.start);
		b_start.setDownGraphics(R.drawable.start_down);
		b_highscore.setButton(280, 1000, 680, 1150);
		b_highscore.setGraphics(R.drawable.highscore);
		b_highscore.setDownGraphics(R.drawable.highscore_down);
		b_help.setButton(280, 1150, 680, 1300);
		b_help.setGraphics(R.drawable.help);
		b_help.setDownGraphics(R.drawable.help_down);
		b_music = new Button();
		b_music.setButton(50, 1400, 150, 1500);
		b_music.setChangeButtonGraphics("graphics/on.png", "graphics/off.png");
		// The toggle starts from the current sound setting, so returning to this screen keeps the
		// user's choice.
		b_music.setChangeButtonState(Sound.getSoundPlay());
	}
	public void draw(Canvas c){
		background.drawGraphics(c, 0.0f, 0.0f, World.definitionWidth, World.definitionHeight);
		title.drawGraphics(c, 100.0f, 300.0f, 860.0f, 600.0f);
		//music
		Sound.f_soundPlay = b_music.getClickChangeButton(c);
		//画面処理
		if(b_start.getClick(c)) {
			// Nulling start only stops later frames; the rest of this draw still runs and polls
			// the remaining buttons.
			StardustShooter.finishScreen(1);
			StardustShooter.choice = new ChoiceView();
		}
		if(b_highscore.getClick(c)) {
			StardustShooter.finishScreen(1);
			StardustShooter.high = new HighscoreView();
		}
		if(b_help.getClick(c)) {
			StardustShooter.finishScreen(1);
			StardustShooter.help = new HelpView();
		}
	}
}
