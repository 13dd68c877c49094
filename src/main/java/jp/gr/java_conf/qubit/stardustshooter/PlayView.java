/*
 * Runs one round of the shooting game as a per-frame state machine driven by draw: state 0 waits
 * for a tap, 1 launches, draws and scores bullets, 2 inserts the score into a top-five table, and
 * 3 shows the result with menu and retry buttons. Round progress lives in the shared static Data
 * fields, which draw resets when a round starts. The bullet count picks which high-score table is
 * updated: 1, 3 or 5.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;

import java.util.Random;

public class PlayView {
	Random r = new Random();
	//その他
	Paint p, p_score;
	//画像
	Graphics background, star, preparation, score;
	//ボタン
	Button b_preparation, b_menu, b_again; 
	//弾
	final int bulletnumber;
	Bullet[] bullet;
	private Animation anime;
	//ゲームの状態（0:準備 1:プレイ中 2:ハイスコア登録 3:結果表示）
	private int f_gameState;
	public PlayView(int bulletNumber){
		String[] s = { "graphics/star.png" };
		Bullet.setGraphics(s, 1);
		//その他
		p = new Paint();
		p.setColor(Color.BLACK);
		p.setTextSize(75);
		p_score = new Paint();
		p_score.setColor(Color.BLACK);
		p_score.setTextSize(200);
		p_score.setTextAlign(Align.CENTER);
		//画像
		background = new Graphics();
		background.setGraphics("graphics/background.png");
		star = new Graphics();
		star.setGraphics("graphics/star.png");
		preparation = new Graphics();
		preparation.setGraphics(R.drawable.preparation);
		score = new Graphics();
		score.setGraphics(R.drawable.score);
		//ボタン
		b_preparation = new Button();
		// Covers the whole 960 by 1600 design area, so a tap anywhere starts the round.
		b_preparation.setButton(0, 0,  World.definitionWidth-1, World.definitionHeight-1);
		//ボタン
		b_menu = new Button();
		b_menu.setButton(120, 1280, 420, 1400);
		b_menu.setGraphics(R.drawable.menu);
		b_menu.setDownGraphics(R.drawable.menu_down);
		b_again = new Button();
		b_again.setButton(540, 1280, 840, 1400);
		b_again.setGraphics(R.drawable.again);
		b_again.setDownGraphics(R.drawable.again_down);
		bulletnumber = bulletNumber;
		bullet = new Bullet[bulletnumber];
		for(int i = 0; i < bulletnumber; i++) {
			bullet[i] = new Bullet();
			// nextInt(401) yields 0 to 400 inclusive and nextInt(801) yields 0 to 800.
			bullet[i].setSpeed(r.nextInt(401), r.nextInt(801));
			// Bullets start off screen at -100,-100 and are 100 units square until reconfigured.
			bullet[i].setStartPositionAndSize(-100, -100, 100, 100);
			bullet[i].setButton(true, 2, 0);
			bullet[i].setUseGraphics(0);
			bullet[i].setButtonSoundEffects("music/ban.wav");
		}
		anime = new Animation(bulletnumber*4);
		String[] st = { "graphics/animation2.png", "graphics/animation3.png", "graphics/animation4.png", "graphics/animation6.png" };
		anime.setGraphics(st, 4);
		anime.setAnimationFPS(30);
		f_gameState = 0;
	}
	public void draw(Canvas c) {
		background.drawGraphics(c, 0.0f, 0.0f, World.definitionWidth, World.definitionHeight);
		if(f_gameState == 0) {
			preparation.drawGraphics(c, 130.0f, 740.0f, 830.0f, 860.0f);
			if(b_preparation.getClick(c)) {
				f_gameState = 1;
				Data.score = 0;
				Data.remainder = 5;
				Data.startTime = System.currentTimeMillis();
				// Clears every bullet so none left over from a previous round is drawn.
				for(int i = 0; i < bulletnumber; i++) bullet[i].removeNowDraw();
			}
		} else if(f_gameState == 1) {
			// Whole seconds since the round began, truncated by integer division.
			Data.elapsedTime = (int)((System.currentTimeMillis()-Data.startTime)/1000);
			//残機表示
			for(int i=0; i<Data.remainder; i++) star.drawGraphics(c, 900-i*40, 20.0f, 940-i*40, 60.0f);
			//スコア表示
			c.drawText(Integer.toString(Data.score), 50.0f, 100.0f, p);
			//弾ならべ
			if(Data.elapsedTime>=0 && Data.elapsedTime<10 && r.nextInt(100)>96) {
				// In the first 10 seconds a launch happens on about 3 frames in 100 (nextInt(100)
				// returns 97, 98 or 99); only the first idle bullet is configured and launched,
				// and break stops the search after it.
				for(int i=0; i<bulletnumber; i++) {
					if(!bullet[i].getNowDraw()) {
						Data.judgment(r.nextInt(2), 1, r.nextInt(3)+1, r, bullet[i]);
						bullet[i].setNowDraw();
						break;
					}
				}
			}
			// After 10 seconds launches are more frequent (95 to 99, about 5 in 100), and the
			// first judgment argument ranges over 0 to 5 instead of 0 to 1.
			if(Data.elapsedTime>=10 && r.nextInt(100)>94) {
				for(int i=0; i<bulletnumber; i++) {
					if(!bullet[i].getNowDraw()) {
						Data.judgment(r.nextInt(6), 2, r.nextInt(3)+1, r, bullet[i]);
						bullet[i].setNowDraw();
						break;
					}
				}
			}
			for(int i=0; i<bulletnumber; i++) {
				// A result of 2 costs one life; a result of 1 adds the bullet's value to the score
				// and starts an explosion.
				switch(bullet[i].getDraw(c)) {
					case 2:
						Data.remainder--;
					break;
					case 1:
						Data.score += bullet[i].getCharacteristicValue();
						// The explosion is twice the bullet's size and shifted up and left by half
						// its width so it stays centred: a 150-wide bullet at x gives a 300-wide
						// animation starting at x-75. Other widths start no animation.
						switch((int)bullet[i].getWidth()) {
							case 100: anime.startAnimation(bullet[i].getNowX()-50, bullet[i].getNowY()-50, bullet[i].getWidth()*2, bullet[i].getHeight()*2);
							break;
							case 150: anime.startAnimation(bullet[i].getNowX()-75, bullet[i].getNowY()-75, bullet[i].getWidth()*2, bullet[i].getHeight()*2);
							break;
							case 200: anime.startAnimation(bullet[i].getNowX()-100, bullet[i].getNowY()-100, bullet[i].getWidth()*2, bullet[i].getHeight()*2);
							break;
						}
					break;
				}
			}
			anime.drawAnimation(c);
			// remainder starts at 5, so the round ends on the sixth loss, when it reaches -1.
			if(Data.remainder<0) {
				f_gameState = 2;
			}
		} else {
			if(f_gameState == 2) {
				// Inserts into a descending list: copy the old table, find the first entry not
				// above the score, write the score there and shift the copied entries down one,
				// dropping the last. Table 50,40,30,20,10 with score 35 becomes 50,40,35,30,20; a
				// tie goes above the equal entry, and a score below all five changes nothing.
				if(bulletnumber == 1) {
					int sc[] = new int[5];
					int i;
					for(i=0; i<5; i++) sc[i] = Data.highscore[i];
					for(i=0; i<5; i++) {
						if(Data.highscore[i] <= Data.score) {
							Data.highscore[i] = Data.score;
							for(; i<4; i++) Data.highscore[i+1] = sc[i];
							break;
						}
					}
				}
				// Same insertion as above, applied to the normal table.
				if(bulletnumber == 3) {
					int sc[] = new int[5];
					int i;
					for(i=0; i<5; i++) sc[i] = Data.highscore_normal[i];
					for(i=0; i<5; i++) {
						if(Data.highscore_normal[i] <= Data.score) {
							Data.highscore_normal[i] = Data.score;
							for(; i<4; i++) Data.highscore_normal[i+1] = sc[i];
							break;
						}
					}
				}
				// Same insertion as above, applied to the hard table.
				if(bulletnumber == 5) {
					int sc[] = new int[5];
					int i;
					for(i=0; i<5; i++) sc[i] = Data.highscore_hard[i];
					for(i=0; i<5; i++) {
						if(Data.highscore_hard[i] <= Data.score) {
							Data.highscore_hard[i] = Data.score;
							for(; i<4; i++) Data.highscore_hard[i+1] = sc[i];
							break;
						}
					}
				}
				// Moving on at once means the score is registered on only one frame per round.
				f_gameState = 3;
			} else if(f_gameState == 3) {
				score.drawGraphics(c, 250.0f, 220.0f, 710.0f, 450.0f);
				Graphics.drawText(c, Integer.toString(Data.score), 480.0f, 650.0f, p_score);
				if(b_menu.getClick(c)) {
					StardustShooter.finishScreen(2);
					StardustShooter.start = new StartView();
				}
				if(b_again.getClick(c)) {
					// Bullets still in flight are cleared when the next tap starts the round.
					f_gameState = 0;
				}
			}
		}
	}
}
