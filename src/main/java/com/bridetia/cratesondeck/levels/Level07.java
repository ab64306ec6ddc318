/*
 * Seventh level and the first here with two goals, numbered 1 and 2, and two crates given the same
 * two numbers; four plain crates sit in the right-hand columns. Its instruction text says the
 * chests must reach their X's at the same time. back, restart and nextLevel go to World1Levels, a
 * new Level07 and Level08.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.gl.Font;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level07 extends World {
	
	public Level07() {
		levelno = 7;
		par = 1;
		music = Assets.galleon1;
		backgroundTex = Assets.deckday;
		
		goals.add(new Goal(34.5f, 15.5f, 1));
		goals.add(new Goal(34.5f, 22.5f, 2));
		
		// Crate 1 starts at x 41.5 and crate 2 at x 34.5, while both goals share x 34.5, goal 1 at
		// y 15.5 below goal 2 at y 22.5.
		boxes.add(new Box(41.5f, 59.5f, 1));
		boxes.add(new Box(34.5f, 55.5f, 2));
		boxes.add(new Box(34.5f, 47.5f));
		boxes.add(new Box(41.5f, 37.5f));
		boxes.add(new Box(41.5f, 44.5f));
		boxes.add(new Box(41.5f, 52.5f));
	}
	
	@Override
	public void drawInstructions(SpriteBatcher batcher) {
		Assets.bgfont.wrapText(batcher, "GET MULTIPLE TREASURE CHESTS TO THEIR X'S AT THE SAME TIME",
				16f, 50f, 2.6f, 30f, 7f, Font.ALIGN_CENTER);
	}
	
	@Override
	public void back(Game game) {
		game.setScreen(new World1Levels(game));
	}
	
	@Override
	public void restart(GameScreen screen) {
		screen.setLevel(new Level07());
	}

	@Override
	public void nextLevel(GameScreen screen, Game game) {
		screen.setLevel(new Level08());
	}

}
