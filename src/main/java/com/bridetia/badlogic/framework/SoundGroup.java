package com.bridetia.badlogic.framework;

import android.media.SoundPool;

import java.util.Random;

/**
 * Variations of one sound: each play picks one of them at random.
 */
public class SoundGroup {
	final SoundPool soundPool;
	final int[] soundIds;
	final Random random = new Random();

	SoundGroup(SoundPool soundPool, int[] soundIds) {
		this.soundPool = soundPool;
		this.soundIds = soundIds;
	}

	/** Returns the stream id, for pause, resume and stop. */
	public int play(float volume) {
		int soundId = soundIds[random.nextInt(soundIds.length)];
		return soundPool.play(soundId, volume, volume, 0, 0, 1);
	}

	public void pause(int streamId) {
		soundPool.pause(streamId);
	}

	public void resume(int streamId) {
		soundPool.resume(streamId);
	}

	public void stop(int streamId) {
		soundPool.stop(streamId);
	}

	public void dispose() {
		for (int soundId : soundIds)
			soundPool.unload(soundId);
	}
}
