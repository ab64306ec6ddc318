package com.bridetia.badlogic.framework;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One music track. Callers check loaded before using a track that may have failed to load.
 */
public class Music {
	final Audio audio;
	final MediaPlayer player = new MediaPlayer();
	public boolean loaded;
	public boolean isPaused;
	boolean isPrepared;

	Music(Audio audio) {
		this.audio = audio;
	}

	/** Plays from where it paused; a stopped track starts again. Does nothing once music is off. */
	public void play() {
		if (!audio.musicEnabled || player.isPlaying())
			return;
		try {
			if (!isPrepared) {
				player.prepare();
				isPrepared = true;
			}
			player.start();
			isPaused = false;
		} catch (IOException e) {
			throw new RuntimeException("Couldn't prepare music", e);
		}
	}

	public void pause() {
		if (player.isPlaying()) {
			player.pause();
			isPaused = true;
		}
	}

	public void stop() {
		player.stop();
		isPrepared = false;
		isPaused = false;
	}

	public void setLooping(boolean looping) {
		player.setLooping(looping);
	}

	public void setVolume(float volume) {
		player.setVolume(volume, volume);
	}

	public void dispose() {
		if (player.isPlaying())
			player.stop();
		player.release();
	}
}
