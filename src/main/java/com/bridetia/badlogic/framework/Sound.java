/*
 * Plays and unloads one sample held in a SoundPool shared with other sounds.
 */
package com.bridetia.badlogic.framework;

import android.media.SoundPool;

public class Sound {
	final SoundPool soundPool;
	final int soundId;

	Sound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	/** Returns the stream id. */
	public int play(float volume) {
		// Same volume left and right, priority 0, no repeats, normal rate.
		return soundPool.play(soundId, volume, volume, 0, 0, 1);
	}

	public void dispose() {
		soundPool.unload(soundId);
	}
}
