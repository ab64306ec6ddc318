/*
 * Tenth level: four goals in one row at y 64.5 and four numbered crates in a row at y 56.5, above
 * six plain crates at y 48.5; two goals and two crates share the number 3. back and restart follow
 * the other levels, and nextLevel builds Level11.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level10 extends World {

	public Level10() {
		levelno = 10;
		par = 2;
		music = Assets.galleon1;
		backgroundTex = Assets.deckday;
		
		// Numbers are not in column order: goal 1 is at x 41.5 while crate 1 starts at x 6.5, and
		// goal 2 is at x 6.5 while crate 2 starts at x 41.5.
		goals.add(new Goal(6.5f, 64.5f, 2));
		goals.add(new Goal(20.5f, 64.5f, 3));
		goals.add(new Goal(27.5f, 64.5f, 3));
		goals.add(new Goal(41.5f, 64.5f, 1));
		
		boxes.add(new Box(6.5f, 56.5f, 1));
		boxes.add(new Box(20.5f, 56.5f, 3));
		boxes.add(new Box(27.5f, 56.5f, 3));
		boxes.add(new Box(41.5f, 56.5f, 2));
		boxes.add(new Box(6.5f, 48.5f));
		boxes.add(new Box(13.5f, 48.5f));
		boxes.add(new Box(20.5f, 48.5f));
		boxes.add(new Box(27.5f, 48.5f));
		boxes.add(new Box(34.5f, 48.5f));
		boxes.add(new Box(41.5f, 48.5f));
	}
	
	@Override
	public void back(Game game) {
		game.setScreen(new World1Levels(game));
	}
	
	@Override
	public void restart(GameScreen screen) {
		screen.setLevel(new Level10());
	}

	@Override
	public void nextLevel(GameScreen screen, Game game) {
		screen.setLevel(new Level11());
	}

}
