/*
 * Loads one effect from the app's assets into its own SoundPool and plays it when asked, muted by
 * the shared f_soundPlay flag. The static assets must be set before setSoundEffects, which must
 * run before onSoundEffectsPlay.
 */
package jp.gr.java_conf.qubit.stardustshooter;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import java.io.IOException;

// 効果音を扱うクラス
public class Sound {

	static AssetManager assets;

	// 音を鳴らすかどうか
	static boolean f_soundPlay = true;

	private SoundPool soundPool;
	private int soundId;

	static boolean getSoundPlay() {
		return f_soundPlay;
	}

	// 効果音ファイルをロードするメソッド
	public void setSoundEffects(String filename) {
		soundPool = new SoundPool.Builder().build();
		try {
			AssetFileDescriptor fd = assets.openFd(filename);
			soundId = soundPool.load(fd, 1);
			fd.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 効果音を再生するメソッド（音が ON の時のみ）
	public void onSoundEffectsPlay() {
		if (f_soundPlay) {
			// Full volume on both sides, priority 1, no looping, normal speed.
			soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
		}
	}
}
