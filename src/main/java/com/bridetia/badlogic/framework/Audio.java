package com.bridetia.badlogic.framework;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Sound effects and music from assets/. Effects share one SoundPool; each music track has a
 * MediaPlayer of its own.
 */
public class Audio {
	final AssetManager assets;
	final SoundPool soundPool;
	final List<Music> tracks = new ArrayList<Music>();
	boolean musicEnabled = true;

	@SuppressWarnings("deprecation")
	Audio(AssetManager assets) {
		this.assets = assets;
		this.soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	}

	public Sound newSound(String fileName) {
		return new Sound(soundPool, load(fileName));
	}

	public SoundGroup newSoundGroup(String... fileNames) {
		int[] soundIds = new int[fileNames.length];
		for (int i = 0; i < fileNames.length; i++)
			soundIds[i] = load(fileNames[i]);
		return new SoundGroup(soundPool, soundIds);
	}

	private int load(String fileName) {
		try {
			AssetFileDescriptor descriptor = assets.openFd(fileName);
			int soundId = soundPool.load(descriptor, 1);
			descriptor.close();
			return soundId;
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}

	/**
	 * A track that can't be opened or prepared comes back with loaded false.
	 */
	public Music newMusic(String fileName) {
		Music music = new Music(this);
		try {
			AssetFileDescriptor descriptor = assets.openFd(fileName);
			music.player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
					descriptor.getLength());
			descriptor.close();
			music.player.prepare();
			music.isPrepared = true;
			music.loaded = true;
		} catch (IOException | RuntimeException e) {
			music.loaded = false;
		}
		tracks.add(music);
		return music;
	}

	/** From now on no track plays; those playing stop. */
	void disableMusic() {
		musicEnabled = false;
		for (Music music : tracks)
			if (music.loaded && music.player.isPlaying())
				music.stop();
	}
}
