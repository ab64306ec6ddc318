/*
 * Third level with one goal at the bottom and the chest at y 67.5 above three plain crates; it
 * draws no instructions of its own. back, restart and nextLevel lead to World1Levels, a new
 * Level03 and Level04.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level03 extends World {

	public Level03() {
		levelno = 3;
		par = 0;
		music = Assets.galleon2;
		backgroundTex = Assets.deckday;
		
		goals.add(new Goal(27.5f, 8.5f, 1));
		
		// The chest starts at the goal's x of 27.5, with a plain crate between them at y 54.5.
		boxes.add(new Box(27.5f, 67.5f, 1));
		boxes.add(new Box(20.5f, 58.5f));
		boxes.add(new Box(27.5f, 54.5f));
		boxes.add(new Box(34.5f, 58.5f));
	}
	
	@Override
	public void back(Game game) {
		game.setScreen(new World1Levels(game));
	}
	
	@Override
	public void restart(GameScreen screen) {
		screen.setLevel(new Level03());
	}

	@Override
	public void nextLevel(GameScreen screen, Game game) {
		screen.setLevel(new Level04());
	}

}
