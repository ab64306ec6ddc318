/*
 * Fourth level: a goal at x 13.5 while the chest starts at x 27.5, with four plain crates in other
 * spots; par is 1. Every placement is fixed in the constructor, so restart rebuilding a Level04
 * resets them all. back goes to World1Levels and nextLevel to Level05.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level04 extends World {

	public Level04() {
		levelno = 4;
		par = 1;
		music = Assets.galleon2;
		backgroundTex = Assets.deckday;
		
		goals.add(new Goal(13.5f, 29.5f, 1));
		
		boxes.add(new Box(27.5f, 60.5f, 1));
		boxes.add(new Box(6.5f, 58.5f));
		boxes.add(new Box(13.5f, 55.5f));
		boxes.add(new Box(34.5f, 54.5f));
		boxes.add(new Box(41.5f, 58.5f));
	}
	
	@Override
	public void back(Game game) {
		game.setScreen(new World1Levels(game));
	}
	
	@Override
	public void restart(GameScreen screen) {
		screen.setLevel(new Level04());
	}

	@Override
	public void nextLevel(GameScreen screen, Game game) {
		screen.setLevel(new Level05());
	}

}
