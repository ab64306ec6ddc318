/*
 * Eighth level: two numbered goals near the top and two numbered crates stacked at x 34.5, with
 * four plain crates; par is 1. back, restart and nextLevel go to World1Levels, a new Level08 and
 * Level09.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level08 extends World {

	public Level08() {
		levelno = 8;
		par = 1;
		music = Assets.galleon1;
		backgroundTex = Assets.deckday;
		
		// Goal 1 shares x 34.5 with both numbered crates, while goal 2 sits at x 20.5.
		goals.add(new Goal(34.5f, 64.5f, 1));
		goals.add(new Goal(20.5f, 71.5f, 2));
		
		boxes.add(new Box(34.5f, 46.5f, 1));
		boxes.add(new Box(34.5f, 55.5f, 2));
		boxes.add(new Box(20.5f, 48.5f));
		boxes.add(new Box(20.5f, 56.5f));
		boxes.add(new Box(27.5f, 46.5f));
		boxes.add(new Box(41.5f, 48.5f));
	}
	
	@Override
	public void back(Game game) {
		game.setScreen(new World1Levels(game));
	}
	
	@Override
	public void restart(GameScreen screen) {
		screen.setLevel(new Level08());
	}

	@Override
	public void nextLevel(GameScreen screen, Game game) {
		screen.setLevel(new Level09());
	}

}
