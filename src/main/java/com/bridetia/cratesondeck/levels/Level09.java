/*
 * Ninth level: two numbered goals, two numbered crates and seven plain crates, most of them in
 * columns 13.5 and 20.5; par is 2. back, restart and nextLevel go to World1Levels, a new Level09
 * and Level10.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level09 extends World {
	
	public Level09() {
		levelno = 9;
		par = 2;
		music = Assets.galleon1;
		backgroundTex = Assets.deckday;
		
		goals.add(new Goal(34.5f, 57.5f, 1));
		goals.add(new Goal(41.5f, 64.5f, 2));
		
		boxes.add(new Box(13.5f, 45.5f, 1));
		boxes.add(new Box(34.5f, 48.5f, 2));
		boxes.add(new Box(13.5f, 61.5f));
		boxes.add(new Box(13.5f, 53.5f));
		boxes.add(new Box(13.5f, 38.5f));
		boxes.add(new Box(20.5f, 64.5f));
		boxes.add(new Box(20.5f, 55.5f));
		boxes.add(new Box(20.5f, 47.5f));
		// This plain crate starts at (34.5, 57.5), the same point as goal 1.
		boxes.add(new Box(34.5f, 57.5f));
	}
	
	@Override
	public void back(Game game) {
		game.setScreen(new World1Levels(game));
	}
	
	@Override
	public void restart(GameScreen screen) {
		screen.setLevel(new Level09());
	}

	@Override
	public void nextLevel(GameScreen screen, Game game) {
		screen.setLevel(new Level10());
	}

}
