package com.bridetia.cratesondeck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.bridetia.badlogic.math.Vector2;
import com.bridetia.cratesondeck.levels.Level01;
import com.bridetia.cratesondeck.levels.Level03;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest {

	Host host;

	/** Opens level n from the main menu and starts it. */
	GameScreen play(int level) {
		host = new Host();
		host.mainMenu();
		host.game.getState().unlockLevel(level);
		return host.playLevel(level);
	}

	static Box boxAt(float x, float y) {
		for (Box box : World.boxes)
			if (box.position.x == x && box.position.y == y)
				return box;
		return null;
	}

	void tap(Vector2 at) {
		host.tap(at.x, at.y);
	}

	/** Job 7: touch to start, gravity stacks the crates, a dragged crate snaps to the grid. */
	@Test
	public void startDropAndDrag() {
		host = new Host();
		host.mainMenu();
		host.game.getState().unlockLevel(2);
		host.tap(24, 40);
		host.tap(24, 65);
		host.tap(15.18f, 68.8f);
		GameScreen screen = (GameScreen) host.screen();
		assertEquals(GameScreen.GAME_READY, screen.state);
		host.tap(24, 40);
		assertEquals(GameScreen.GAME_RUNNING, screen.state);
		host.waitSeconds(2);
		// level 2: the chest falls onto the plain crate below it
		assertEquals(1, boxAt(27.5f, 15.5f).type);
		assertEquals(0, boxAt(27.5f, 8.5f).type);

		host.touch(MotionEvent.ACTION_DOWN, 27.5f, 15.5f);
		host.touch(MotionEvent.ACTION_MOVE, 33, 15.5f);
		host.touch(MotionEvent.ACTION_UP, 33, 15.5f);
		host.waitSeconds(1);
		// dragged half a cell and more off the plain crate, it snaps to the next cell and falls
		assertEquals(1, boxAt(34.5f, 8.5f).type);
		assertEquals("0", screen.world.movestring);
	}

	/** Job 8: a tilt turns gravity once it has held for 0.25 s, and counts as a move. */
	@Test
	public void tilt() {
		GameScreen screen = play(1);
		host.tilt(9.8f, 0);
		host.waitSeconds(0.2f);
		assertEquals(-80, World.gravity.y, 0);
		host.waitSeconds(0.2f);
		assertEquals(-80, World.gravity.x, 0);
		assertEquals(270, World.angle);
		assertEquals(1, World.movecounter);
		assertEquals("1", screen.world.movestring);
	}

	/** The four sides, and readings too weak or too diagonal to choose one. */
	@Test
	public void tiltOrientations() {
		GameScreen screen = play(1);
		float[][] cases = { { 0, 9.8f, 0, -80, 0 }, { 0, -9.8f, 0, 80, 180 }, { 9.8f, 0, -80, 0, 270 },
				{ -9.8f, 0, 80, 0, 90 } };
		for (float[] c : cases) {
			screen.orientation = screen.orientation2 = -1;
			screen.setOrientation(c[0], c[1]);
			screen.setGamePosition(screen.orientation);
			assertEquals(c[2], World.gravity.x, 0);
			assertEquals(c[3], World.gravity.y, 0);
			assertEquals((int) c[4], World.angle);
		}
		screen.orientation = -1;
		screen.setOrientation(3, 3);
		assertEquals(-1, screen.orientation);
		screen.setOrientation(6, 6);
		assertEquals(-1, screen.orientation);
		// a turn to the side already in force is no move
		int moves = World.movecounter;
		assertFalse(screen.setGravity(GameScreen.LANDINV));
		screen.setGamePosition(GameScreen.LANDINV);
		assertEquals(moves, World.movecounter);
	}

	/** A reading that changes within the 0.25 s turns nothing. */
	@Test
	public void tiltDebounce() {
		play(1);
		host.tilt(9.8f, 0);
		host.frame();
		host.tilt(0, -9.8f);
		host.waitSeconds(0.3f);
		assertEquals(-80, World.gravity.y, 0);
		assertEquals(0, World.movecounter);
	}

	/** Job 9: the win menu, coins by par, unlocking, next level, restart and home. */
	@Test
	public void win() {
		GameScreen screen = play(2);
		// level 2: one turn upside down brings the chest to the X at the top
		host.tilt(0, -9.8f);
		host.waitSeconds(2);
		assertEquals(GameScreen.GAME_COMPLETED, screen.state);
		assertEquals(3, screen.coins);
		GameState state = host.game.getState();
		assertEquals(3, state.getCoins(2));
		assertTrue(state.getLevel(3) && state.getLevel(4) && state.getLevel(5));
		assertFalse(state.getLevel(6));

		tap(screen.menu.button3bounds.center);
		assertTrue(screen.world instanceof Level03);
		assertEquals(GameScreen.GAME_READY, screen.state);
		host.tap(24, 40);
		host.waitSeconds(0.5f);
		host.tap(3, 77);
		assertEquals(GameScreen.GAME_PAUSED, screen.state);
		tap(screen.menu.button1bounds.center);
		assertTrue(screen.world instanceof Level03);
		assertEquals(GameScreen.GAME_READY, screen.state);
		host.tap(24, 40);
		host.waitSeconds(0.5f);
		host.tap(3, 77);
		tap(screen.menu.button2bounds.center);
		assertTrue(host.screen() instanceof World1Levels);
	}

	/** Coins by par: within par 3, up to 2.5 times par 2, more 1; a par of 0 counts as 1. */
	@Test
	public void coinsByPar() {
		GameScreen screen = play(1);
		int[][] cases = { { 5, 5, 3 }, { 5, 12, 2 }, { 5, 13, 1 }, { 0, 0, 3 }, { 0, 1, 2 }, { 0, 2, 1 } };
		for (int[] c : cases) {
			screen.world.par = c[0];
			World.movecounter = c[1];
			screen.calcCoins();
			assertEquals("par " + c[0] + ", " + c[1] + " moves", c[2], screen.coins);
		}
		// the best result is kept
		assertEquals(3, host.game.getState().getCoins(1));
	}

	/** A win unlocks as many levels as coins, but after levels 29 and 30 only the next one. */
	@Test
	public void unlockingAfterAWin() {
		GameScreen screen = play(1);
		GameState state = host.game.getState();
		int[][] cases = { { 10, 3, 13 }, { 29, 3, 30 }, { 30, 3, 31 } };
		for (int[] c : cases) {
			screen.world.levelno = c[0];
			screen.world.par = 1;
			World.movecounter = 1;
			screen.state = GameScreen.GAME_COMPLETED;
			host.frame();
			assertTrue("after " + c[0], state.getLevel(c[2]));
			assertFalse("after " + c[0], state.getLevel(c[2] + 1));
		}
	}

	/** Level 30 is the last: its next level is the level select. */
	@Test
	public void lastLevelReturnsToLevelSelect() {
		GameScreen screen = play(1);
		new com.bridetia.cratesondeck.levels.Level30().nextLevel(screen, host.game);
		assertTrue(host.screen() instanceof World1Levels);
	}

	/** Job 10 and 11: a bomb goes off on its move, its blast takes the chest, the level fails. */
	@Test
	public void failAfterBlast() {
		GameScreen screen = play(22);
		assertEquals(1, boxAt(20.5f, 8.5f).type);
		assertEquals(Box.TYPE_BOMB, boxAt(20.5f, 15.5f).type);
		host.tilt(9.8f, 0);
		host.waitSeconds(3);
		assertEquals(GameScreen.GAME_OVER, screen.state);
		for (Box box : World.boxes)
			assertTrue(box.type <= 0);

		tap(screen.menu.button1bounds.center);
		assertEquals(GameScreen.GAME_READY, screen.state);
		assertEquals(1, boxAt(20.5f, 28.5f).type);
		host.tap(24, 40);
		host.waitSeconds(2);
		host.tilt(9.8f, 0);
		host.waitSeconds(3);
		assertEquals(GameScreen.GAME_OVER, screen.state);
		tap(screen.menu.button2bounds.center);
		assertTrue(host.screen() instanceof World1Levels);
	}

	/** Job 11: level 21's bomb of 0 moves goes off at once and takes its four neighbours. */
	@Test
	public void bombOfZeroMoves() {
		play(21);
		host.waitSeconds(1);
		assertEquals(8, World.boxes.size());
		for (Box box : World.boxes)
			assertTrue(box.type != Box.TYPE_BOMB || box.maxmoves > 0);
		assertEquals(1, boxAt(13.5f, 8.5f).type);
	}

	/** Job 12: pause and resume, back key, the speaker, and quit with cancel and OK. */
	@Test
	public void pauseMenu() {
		GameScreen screen = play(1);
		host.tap(3, 77);
		assertEquals(GameScreen.GAME_PAUSED, screen.state);
		tap(screen.menu.button3bounds.center);
		assertEquals(GameScreen.GAME_RUNNING, screen.state);
		host.back();
		assertEquals(GameScreen.GAME_PAUSED, screen.state);
		host.back();
		assertEquals(GameScreen.GAME_RUNNING, screen.state);
		host.back();
		host.frame();

		tap(screen.menu.volumebounds.center);
		assertFalse(GameState.soundEnabled);
		tap(screen.menu.quitbounds.center);
		assertEquals(GameScreen.GAME_QUIT, screen.state);
		tap(screen.quit.cancelBounds.center);
		assertEquals(GameScreen.GAME_PAUSED, screen.state);
		tap(screen.menu.quitbounds.center);
		tap(screen.quit.okBounds.center);
		assertTrue(host.game.isFinishing());
	}
}
