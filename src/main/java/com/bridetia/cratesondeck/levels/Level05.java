/*
 * Fifth level: the goal at (13.5, 64.5) lies one unit below the chest's start at (13.5, 65.5),
 * with three plain crates nearby; par is 2. back, restart and nextLevel lead to World1Levels, a
 * fresh Level05 and Level06.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level05 extends World {

	public Level05() {
		levelno = 5;
		par = 2;
		music = Assets.galleon2;
		backgroundTex = Assets.deckday;
		
		goals.add(new Goal(13.5f, 64.5f, 1));
		
		boxes.add(new Box(13.5f, 65.5f, 1));
		boxes.add(new Box(6.5f, 58.5f));
		boxes.add(new Box(13.5f, 55.5f));
		boxes.add(new Box(27.5f, 58.5f));
	}
	
	@Override
	public void back(Game game) {
		game.setScreen(new World1Levels(game));
	}
	
	@Override
	public void restart(GameScreen screen) {
		screen.setLevel(new Level05());
	}

	@Override
	public void nextLevel(GameScreen screen, Game game) {
		screen.setLevel(new Level06());
	}

}
