package com.bridetia.cratesondeck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.bridetia.cratesondeck.levels.Level01;
import com.bridetia.cratesondeck.levels.Level07;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectScreensTest {

	/**
	 * Job 5: the coin counter, world 1 opening its levels, the store row of the free app, and the
	 * back button and back key.
	 */
	@Test
	public void worldSelect() {
		Host host = new Host();
		host.mainMenu();
		host.game.getState().setCoins(1, 3);
		host.game.getState().setCoins(2, 2);
		host.tap(24, 40);
		assertEquals(5, host.game.getState().numcoins);

		host.tap(24, 45);
		Intent intent = shadowOf(host.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.bridetia.cratesondeck", intent.getDataString());

		host.tap(4, 12);
		assertTrue(host.screen() instanceof MainMenuScreen);
		host.tap(24, 40);
		host.back();
		assertTrue(host.screen() instanceof MainMenuScreen);
		host.tap(24, 40);
		host.tap(24, 65);
		assertTrue(host.screen() instanceof World1Levels);
	}

	/** A locked world is inert, and a world opens only on press and release on it. */
	@Test
	public void worldSelectHitAreas() {
		Host host = new Host();
		host.mainMenu();
		host.tap(24, 40);
		host.touch(MotionEvent.ACTION_DOWN, 24, 70);
		host.touch(MotionEvent.ACTION_UP, 4, 12);
		assertTrue(host.screen() instanceof WorldSelectScreen);
		host.game.getState().worldunlocked[1] = false;
		host.tap(24, 65);
		assertTrue(host.screen() instanceof WorldSelectScreen);
		assertNull(shadowOf(host.game).getNextStartedActivity());
	}

	/** Job 6: unlocked levels open, locked ones are inert, back returns to world select. */
	@Test
	public void levelSelect() {
		Host host = new Host();
		host.mainMenu();
		host.tap(24, 40);
		host.tap(24, 65);
		// level 2 is locked
		host.tap(15.18f, 68.8f);
		assertTrue(host.screen() instanceof World1Levels);
		host.tap(4, 4);
		assertTrue(host.screen() instanceof WorldSelectScreen);
		host.tap(24, 65);
		host.tap(6.37f, 68.8f);
		assertTrue(((GameScreen) host.screen()).world instanceof Level01);
	}

	/** Buttons wrap five to a row; press and release must land on the same unlocked button. */
	@Test
	public void levelSelectHitAreas() {
		Host host = new Host();
		host.mainMenu();
		host.game.getState().unlockLevel(6);
		host.game.getState().unlockLevel(7);
		host.tap(24, 40);
		host.tap(24, 65);
		host.touch(MotionEvent.ACTION_DOWN, 6.37f, 58.4f);
		host.touch(MotionEvent.ACTION_UP, 15.18f, 58.4f);
		assertTrue(host.screen() instanceof World1Levels);
		// level 7: second button of the second row
		host.tap(15.18f, 58.4f);
		assertTrue(((GameScreen) host.screen()).world instanceof Level07);
	}
}
