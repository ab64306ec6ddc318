package com.bridetia.cratesondeck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bridetia.badlogic.framework.Game;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

	/** A level of the test's own: the boxes given, one goal out of reach unless given. */
	static class TestWorld extends World {
		TestWorld(Goal goal, Box... given) {
			goals.add(goal);
			boxes.addAll(Arrays.asList(given));
			statics = StaticBox.getStatics(boxes);
			gravity.set(0, -80);
			music = Assets.galleon1;
			backgroundTex = Assets.deckday;
		}

		TestWorld(Box... given) {
			this(new Goal(41.5f, 71.5f, Goal.COLOR_PURPLE), given);
		}

		@Override
		public void nextLevel(GameScreen screen, Game game) {
		}

		@Override
		public void restart(GameScreen screen) {
		}

		@Override
		public void back(Game game) {
		}
	}

	Host host;

	@Before
	public void loadAssets() {
		host = new Host();
		host.mainMenu();
	}

	static void run(World world, float seconds) {
		for (int i = 0; i < seconds * 60; i++)
			world.update(1 / 60f);
	}

	/** Job 15: a curse box rises against gravity and stops at a static box or the far side. */
	@Test
	public void curseBoxInAWorld() {
		Box blocked = new CurseBox(20.5f, 8.5f);
		Box free = new CurseBox(34.5f, 8.5f);
		World world = new TestWorld(blocked, free, new StaticBox(20.5f, 50.5f), new Box(6.5f, 8.5f, 1));
		host.game.setScreen(new GameScreen(host.game, world));
		host.tap(24, 40);
		host.waitSeconds(2);
		assertEquals(43.5f, blocked.position.y, 0);
		assertEquals(71.5f, free.position.y, 0);
		assertFalse(world.inMotion());
	}

	/**
	 * Job 15: a ghost box lets a crate in, catches it on the next move, turns solid and carries it,
	 * then lets it go where it stands on the move after.
	 */
	@Test
	public void ghostBoxCarriesACrate() {
		GhostBox ghost = new GhostBox(20.5f, 8.5f, GhostBox.GHOST);
		Box crate = new Box(20.5f, 40.5f, Box.COLOR_RED);
		World world = new TestWorld(ghost, crate);
		host.game.setScreen(new GameScreen(host.game, world));
		host.tap(24, 40);
		host.waitSeconds(2);
		assertEquals(8.5f, crate.position.y, 0);

		host.tilt(9.8f, 0);
		host.waitSeconds(2);
		assertEquals(GhostBox.SOLID, ghost.solidity);
		assertSame(crate, ghost.innerBox);
		assertFalse(World.boxes.contains(crate));
		assertEquals(6.5f, ghost.position.x, 0);

		host.tilt(0, 9.8f);
		host.waitSeconds(2);
		assertEquals(GhostBox.GHOST, ghost.solidity);
		assertTrue(World.boxes.contains(crate));
		assertEquals(6.5f, crate.position.x, 0);
		assertEquals(8.5f, crate.position.y, 0);
	}

	/** Sideways gravity: the curse box runs the other way, to a static box or the side. */
	@Test
	public void curseBoxStopsUnderSidewaysGravity() {
		Box blocked = new CurseBox(6.5f, 8.5f);
		Box free = new CurseBox(6.5f, 36.5f);
		World world = new TestWorld(blocked, free, new StaticBox(34.5f, 8.5f));
		World.gravity.set(-80, 0);
		run(world, 2);
		assertEquals(27.5f, blocked.position.x, 0);
		assertEquals(41.5f, free.position.x, 0);
	}

	@Test
	public void bordersClampAndStop() {
		Box left = new Box(1, 40.5f);
		Box top = new Box(20.5f, 100);
		left.velocity.set(-30, 0);
		BoxCollision.checkBorders(Arrays.asList(left, top));
		assertEquals(6.5f, left.position.x, 0);
		assertEquals(0, left.velocity.x, 0);
		assertEquals(71.5f, top.position.y, 0);
	}

	/** An overlapping box is put one box away against gravity, for either axis of gravity. */
	@Test
	public void collisionsStack() {
		new TestWorld();
		Box upper = new Box(20.5f, 12);
		Box lower = new Box(20.5f, 8.5f);
		BoxCollision.portCollide(upper, lower);
		assertEquals(15.5f, upper.position.y, 0);
		// in neighbouring columns, edge to edge, nothing happens
		Box beside = new Box(27.5f, 12);
		BoxCollision.portCollide(beside, lower);
		assertEquals(12, beside.position.y, 0);

		World.gravity.set(-80, 0);
		Box right = new Box(10, 8.5f);
		Box left = new Box(6.5f, 8.5f);
		BoxCollision.landCollide(right, left);
		assertEquals(13.5f, right.position.x, 0);
	}

	/** Alignment snaps to the nearest 7-unit cell from the borders. */
	@Test
	public void alignment() {
		new TestWorld();
		Box box = new Box(9.9f, 8.5f);
		assertFalse(BoxCollision.isAligned(box));
		BoxCollision.alignx(box);
		assertEquals(6.5f, box.position.x, 0);
		assertTrue(BoxCollision.isAligned(box));
		box.position.x = 10.1f;
		BoxCollision.alignx(box);
		assertEquals(13.5f, box.position.x, 0);
		box.position.y = 26;
		BoxCollision.aligny(box);
		assertEquals(29.5f, box.position.y, 0);

		assertTrue(BoxCollision.hasOverlap(Arrays.asList(new Box(20.5f, 8.5f), new Box(24, 8.5f))));
		assertFalse(BoxCollision.hasOverlap(Arrays.asList(new Box(20.5f, 8.5f), new Box(27.5f, 8.5f))));
	}

	@Test
	public void surfaceBelow() {
		Box floating = new Box(20.5f, 40.5f);
		Box onFloor = new Box(34.5f, 8.5f);
		Box onCrate = new Box(34.5f, 15.5f);
		new TestWorld(floating, onFloor, onCrate);
		assertFalse(BoxCollision.surfaceBelow(floating));
		assertTrue(BoxCollision.surfaceBelow(onFloor));
		assertTrue(BoxCollision.surfaceBelow(onCrate));
	}

	/**
	 * A bomb goes off on its move and sets off its row and column neighbours, bombs among them,
	 * but not diagonal ones or static boxes.
	 */
	@Test
	public void bombChain() {
		Box first = new BombBox(20.5f, 8.5f, 1);
		Box second = new BombBox(27.5f, 8.5f, 9);
		Box onSecond = new Box(27.5f, 15.5f);
		Box apart = new Box(41.5f, 8.5f, Box.COLOR_RED);
		Box wall = new StaticBox(13.5f, 8.5f);
		Box diagonal = new Box(13.5f, 15.5f, Box.COLOR_BLUE);
		World world = new TestWorld(first, second, onSecond, apart, wall, diagonal);
		BombBox.checkExplosions(World.boxes, 0);
		assertFalse(world.isExploding());
		for (int i = 0; i < 120; i++) {
			BombBox.checkExplosions(World.boxes, 1);
			world.update(1 / 60f);
		}
		assertTrue(World.boxes.containsAll(Arrays.asList(wall, diagonal, apart)));
		assertEquals(3, World.boxes.size());
	}

	/** Won when every goal holds a crate of its colour; failed when crates are fewer than goals. */
	@Test
	public void winAndFailDetection() {
		Box red = new Box(34.5f, 8.5f, Box.COLOR_RED);
		World world = new TestWorld(new Goal(34.5f, 8.5f, Goal.COLOR_BLUE), red);
		assertFalse(world.isCompleted());
		assertFalse(world.isFailed());
		world.goals.add(new Goal(34.5f, 8.5f, Goal.COLOR_RED));
		world.goals.remove(0);
		assertTrue(world.isCompleted());
		assertEquals(World.COMPLETED, world.state);
		world.goals.add(new Goal(6.5f, 8.5f, Goal.COLOR_RED));
		assertTrue(world.isFailed());
		assertEquals(World.FAILED, world.state);
	}
}
