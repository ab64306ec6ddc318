/*
 * Sixth level and the first here to use the galleon1 music track: one goal at (20.5, 50.5), the
 * chest at (27.5, 62.5) and twelve plain crates added in two groups. restart rebuilds the whole
 * layout; back returns to World1Levels and nextLevel moves to Level07.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level06 extends World {

	public Level06() {
		levelno = 6;
		par = 2;
		music = Assets.galleon1;
		backgroundTex = Assets.deckday;
		
		goals.add(new Goal(20.5f, 50.5f, 1));
		
		boxes.add(new Box(27.5f, 62.5f, 1));
		boxes.add(new Box(6.5f, 58.5f));
		boxes.add(new Box(13.5f, 47.5f));
		boxes.add(new Box(20.5f, 35.5f));
		boxes.add(new Box(27.5f, 36.5f));
		boxes.add(new Box(34.5f, 47.5f));
		boxes.add(new Box(41.5f, 58.5f));
		
		// The second group of six crates fills positions between the first, e.g. (20.5, 52.5), two
		// units directly above the goal.
		boxes.add(new Box(13.5f, 55.5f));
		boxes.add(new Box(20.5f, 44.5f));
		boxes.add(new Box(27.5f, 44.5f));
		boxes.add(new Box(34.5f, 55.5f));
		boxes.add(new Box(20.5f, 52.5f));
		boxes.add(new Box(27.5f, 52.5f));
	}
	
	@Override
	public void back(Game game) {
		game.setScreen(new World1Levels(game));
	}
	
	@Override
	public void restart(GameScreen screen) {
		screen.setLevel(new Level06());
	}

	@Override
	public void nextLevel(GameScreen screen, Game game) {
		screen.setLevel(new Level07());
	}

}
