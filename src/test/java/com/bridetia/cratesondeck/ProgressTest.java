/*
 * Checks what the game keeps between runs and how GameState lays out its progress: a relaunch
 * after a won level, a fresh start from an unreadable save file, level numbers split over two
 * arrays, and worlds opening at their coin price. The first two tests run the app through Host;
 * the last two build a GameState directly and read its arrays.
 */
package com.bridetia.cratesondeck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

	/** Job 13: unlocked levels, coins and the sound choice survive a relaunch; launches count. */
	@Test
	public void progressSurvivesRelaunch() {
		Host host = new Host();
		host.mainMenu();
		// Sound is turned off before playing, so the relaunch can show that the choice was kept.
		host.tap(4, 12);
		host.playLevel(1);
		// Level 1 is won with two drags along the bottom row: the crate at x 20.5 goes cell by
		// cell, 7 units a cell, to 41.5, then the crate at 13.5 goes to 34.5.
		host.touch(android.view.MotionEvent.ACTION_DOWN, 20.5f, 8.5f);
		for (float x = 27.5f; x <= 41.5f; x += 7)
			host.touch(android.view.MotionEvent.ACTION_MOVE, x, 8.5f);
		host.touch(android.view.MotionEvent.ACTION_UP, 41.5f, 8.5f);
		host.touch(android.view.MotionEvent.ACTION_DOWN, 13.5f, 8.5f);
		for (float x = 20.5f; x <= 34.5f; x += 7)
			host.touch(android.view.MotionEvent.ACTION_MOVE, x, 8.5f);
		host.touch(android.view.MotionEvent.ACTION_UP, 34.5f, 8.5f);
		host.frame();
		assertEquals(GameScreen.GAME_COMPLETED, host.screen().state);

		host.relaunch();
		host.mainMenu();
		GameState state = host.game.getState();
		assertEquals(3, state.getCoins(1));
		// Three coins for level 1 unlock three levels, 2 to 4, so level 5 stays locked.
		assertTrue(state.getLevel(4));
		assertFalse(state.getLevel(5));
		assertFalse(GameState.soundEnabled);
		// Two launches are the first Host and the relaunch; lastDate is whole days since the
		// epoch, 86400000 ms each, and the same day gives 0 days passed.
		assertEquals(2, state.numLaunches);
		assertEquals(System.currentTimeMillis() / 86400000L, state.lastDate);
		assertEquals(0, state.daysPassed);
	}

	/** An unreadable saved state starts the game fresh. */
	@Test
	public void unreadableStateStartsFresh() throws Exception {
		// Written before Host launches, so the game reads these bytes at start, and the state
		// still counts as loaded with the defaults.
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("gamestate", 0)) {
			out.write("not a game state".getBytes());
		}
		Host host = new Host();
		GameState state = host.game.getState();
		assertTrue(host.game.isStateLoaded());
		assertEquals(1, state.numLaunches);
		assertTrue(state.getLevel(1));
		assertFalse(state.getLevel(2));
		assertTrue(GameState.soundEnabled);
	}

	/** Levels 1-30 and 31-60 have arrays of their own; numbers past 60 are ignored. */
	@Test
	public void levelAndCoinMapping() {
		GameState state = new GameState();
		state.setCoins(30, 1);
		state.setCoins(31, 2);
		state.setCoins(60, 3);
		state.setCoins(61, 3);
		// Level 30 lands at coins1[30] and level 31 at coins2[1], so the second array's index is
		// the level minus 30.
		assertEquals(1, state.coins1[30]);
		assertEquals(2, state.coins2[1]);
		assertEquals(3, state.getCoins(60));
		assertEquals(0, state.getCoins(61));
		// The total is 1 + 2 + 3 = 6; the 3 coins set for level 61 are not counted.
		assertEquals(6, state.getCoinTotal());
		state.unlockLevel(45);
		state.unlockLevel(61);
		assertTrue(state.levelunlocked2[15]);
		assertFalse(state.getLevel(61));
	}

	/** A world opens at its coin price, with its first level. */
	@Test
	public void worldUnlocking() {
		GameState state = new GameState();
		for (int level = 1; level <= 19; level++)
			state.setCoins(level, 3);
		// Levels 1 to 19 at 3 coins make 57, plus 2 for level 20 gives 59, one short.
		state.setCoins(20, 2);
		state.getCoinTotal();
		state.unlockWorlds();
		assertFalse(state.worldunlocked[2]);
		// With 3 coins for level 20 the total is 60, which opens world 2 and its level 31 but not
		// world 3.
		state.setCoins(20, 3);
		state.getCoinTotal();
		state.unlockWorlds();
		assertTrue(state.worldunlocked[2]);
		assertTrue(state.getLevel(31));
		assertFalse(state.worldunlocked[3]);
	}
}
