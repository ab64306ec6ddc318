package com.bridetia.cratesondeck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.bridetia.badlogic.framework.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

	static boolean playing(Music music) throws ReflectiveOperationException {
		Field player = Music.class.getDeclaredField("player");
		player.setAccessible(true);
		return ((MediaPlayer) player.get(music)).isPlaying();
	}

	/** Job 1: on the main menu the main theme plays. Job 14: leaving pauses it, returning resumes. */
	@Test
	public void musicPausesAndResumesTexturesReload() throws Exception {
		Host host = new Host();
		host.mainMenu();
		host.frame();
		assertTrue(playing(Assets.maintheme));

		host.controller.windowFocusChanged(false).pause();
		assertFalse(playing(Assets.maintheme));
		host.controller.stop().restart().resume().windowFocusChanged(true);
		assertTrue(playing(Assets.maintheme));

		// the new GL context gets every texture uploaded again
		int[] before = new int[1], after = new int[1];
		host.gl.gl.glGenTextures(1, before, 0);
		host.newSurface();
		host.gl.gl.glGenTextures(1, after, 0);
		assertTrue(after[0] - before[0] > 10);
		host.frame();
		assertTrue(host.gl.frameSprites > 0);
	}

	@Test
	public void finishingDisposesTheAudio() {
		Host host = new Host();
		host.mainMenu();
		assertFalse(Assets.disposed);
		host.game.finish();
		host.controller.pause();
		assertTrue(Assets.disposed);
	}

	/** A track that fails to load turns music off; sound effects still play. */
	@Test
	public void failedTrackTurnsMusicOff() throws Exception {
		int[] calls = new int[1];
		// the decoder can't read the third track, "At Sea.mp3"
		Host host = new Host((DataSource source) -> ++calls[0] == 3 ? null : new ShadowMediaPlayer.MediaInfo(60000, 0));
		host.mainMenu();
		host.frame();
		assertTrue(Assets.maintheme.loaded);
		assertFalse(Assets.galleon2.loaded);
		assertEquals(Assets.maintheme, Assets.music);
		assertFalse(playing(Assets.maintheme));
		assertNotEquals(0, Assets.playSound(Assets.click));
	}
}
