/*
 * Holds shared static game state (score, timing and the per-difficulty top-five tables) and builds
 * shooting stars. judgment turns a direction code, a stage and a size code into a start box, a
 * velocity and a point value, and writes them to the given Bullet. Its speed range grows with
 * elapsedTime, so that field must be current when judgment runs.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import java.util.Random;

// 各種データを管理するクラス
public class Data {

	// スコア
	static int score;

	// ゲームの実行開始時間のタイムスタンプ
	static long startTime;

	static int elapsedTime;

	static int remainder;

	// 難易度別のハイスコアの配列(上位5件)
	static int[] highscore = new int[5];
	static int[] highscore_normal = new int[5];
	static int[] highscore_hard = new int[5];

	// ランダムに流れ星の属性を決定するメソッド
	static void judgment(int f_judgment, int f_stage, int f_size, Random r,
			Bullet bullet) {
		float startX = 0;
		float startY = 0;
		float endX = 0;
		float endY = 0;
		float speedX = 0;
		float speedY = 0;
		float width = 0;
		float height = 0;
		float speed = 0;

		// 大きさによって幅，高さを設定する
		switch (f_size) {
		case 1: // 大
			width = 200;
			height = 200;
			break;
		case 2: // 中
			width = 150;
			height = 150;
			break;
		case 3: // 小
			width = 100;
			height = 100;
			break;
		}

		// 条件による位置決定
		if (f_judgment == 0 && f_stage >= 1) {
			startX = 0;
			startY = r.nextInt(1100) + 100;
			endX = World.definitionWidth;
			endY = r.nextInt(1100) + 100;
			// nextInt needs a positive bound, so elapsedTime must exceed -30. At elapsedTime 10
			// the bound is 800, giving speeds of 200–999; from 61 upward the top value, 2019, can
			// hit the cap.
			speed = r.nextInt(elapsedTime * 20 + 600) + 200;
			if (speed > 2000) {
				speed = 2000;
			}
			// atan2 gives the heading from start to end, so speedX and speedY form a vector of
			// length speed pointing at the end point.
			double theta = Math.atan2(endY - startY, endX - startX);
			speedX = (float) (speed * Math.cos(theta));
			speedY = (float) (speed * Math.sin(theta));
			// Offsetting x by -width starts the star just off the left edge.
			bullet.setStartPositionAndSize(startX - width, startY, width, height);
		}

		if (f_judgment == 1 && f_stage >= 1) {
			startX = World.definitionWidth;
			startY = r.nextInt(1100) + 100;
			endX = 0;
			endY = r.nextInt(1100) + 100;
			speed = r.nextInt(elapsedTime * 20 + 600) + 200;
			if (speed > 2000) {
				speed = 2000;
			}
			double theta = Math.atan2(endY - startY, endX - startX);
			speedX = (float) (speed * Math.cos(theta));
			speedY = (float) (speed * Math.sin(theta));
			bullet.setStartPositionAndSize(startX, startY, width, height);
		}

		if (f_judgment == 2 && f_stage >= 2) {
			startX = r.nextInt(480) + 480;
			startY = 0;
			endX = 0;
			endY = r.nextInt(600) + 600;
			speed = r.nextInt(elapsedTime * 20 + 600) + 200;
			if (speed > 2000) {
				speed = 2000;
			}
			double theta = Math.atan2(endY - startY, endX - startX);
			speedX = (float) (speed * Math.cos(theta));
			speedY = (float) (speed * Math.sin(theta));
			bullet.setStartPositionAndSize(startX, startY - height, width, height);
		}

		if (f_judgment == 3 && f_stage >= 2) {
			startX = r.nextInt(480);
			startY = 0;
			endX = World.definitionWidth;
			endY = r.nextInt(600) + 600;
			speed = r.nextInt(elapsedTime * 20 + 600) + 200;
			if (speed > 2000) {
				speed = 2000;
			}
			double theta = Math.atan2(endY - startY, endX - startX);
			speedX = (float) (speed * Math.cos(theta));
			speedY = (float) (speed * Math.sin(theta));
			bullet.setStartPositionAndSize(startX - width, startY - height, width, height);
		}

		if (f_judgment == 4 && f_stage >= 2) {
			startX = 0;
			startY = r.nextInt(600) + 600;
			endX = r.nextInt(480) + 480;
			endY = 0;
			speed = r.nextInt(elapsedTime * 20 + 600) + 200;
			if (speed > 2000) {
				speed = 2000;
			}
			double theta = Math.atan2(endY - startY, endX - startX);
			speedX = (float) (speed * Math.cos(theta));
			speedY = (float) (speed * Math.sin(theta));
			bullet.setStartPositionAndSize(startX - width, startY, width, height);
		}

		if (f_judgment == 5 && f_stage >= 2) {
			startX = World.definitionWidth;
			startY = r.nextInt(600) + 600;
			endX = r.nextInt(480);
			endY = 0;
			speed = r.nextInt(elapsedTime * 20 + 600) + 200;
			if (speed > 2000) {
				speed = 2000;
			}
			double theta = Math.atan2(endY - startY, endX - startX);
			speedX = (float) (speed * Math.cos(theta));
			speedY = (float) (speed * Math.sin(theta));
			bullet.setStartPositionAndSize(startX, startY, width, height);
		}

		// スコアを計算
		int score = (int) ((f_size * 500 + speed * 5) / 10);

		bullet.setSpeed(speedX, speedY);
		bullet.setCharacteristicValue(score);
	}
}
