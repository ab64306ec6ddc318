/*
 * Builds level 11 on the day deck with two goals, three movable boxes and one nailed StaticBox,
 * and draws an on-deck hint about boards. The constructor is the only place the layout is set,
 * because restart and nextLevel each build a fresh level object and hand it to the GameScreen.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.gl.Font;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.StaticBox;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level11 extends World {
	public Level11()
	{
		levelno = 11;
		par = 2;
		music = Assets.galleon2;
		backgroundTex = Assets.deckday;
		// Goals take the values 1 and 2 as their third argument, the same values given to the
		// first two Box entries below.
		goals.add(new Goal(6.5f, 22.5f, 1));
		goals.add(new Goal(27.5f, 71.5f, 2));
		
		boxes.add(new Box(20.5f, 65.5f, 1));
		boxes.add(new Box(34.5f, 58.5f, 2));
		boxes.add(new Box(6.5f, 50.5f));
		
		// The StaticBox goes into the same boxes list as the movable crates and is added after
		// them.
		boxes.add(new StaticBox(6.5f, 29.5f));
	}
	
	public void drawInstructions(SpriteBatcher batcher)
	{
		Assets.bgfont.wrapText(batcher, "BOARDS ARE NAILED IN PLACE AND CAN'T BE MOVED", 30, 41.5f, 2.6f, 30, -5, Font.ALIGN_CENTER);
		// The arrow sits at height 30, level with the StaticBox at y 29.5 that the hint text
		// describes.
		batcher.drawSprite(20, 30, 12, 3, 185, Assets.arrowcurved);
	}
	
	public void back(Game game)
	{
		game.setScreen(new World1Levels(game));
	}
	
	public void restart(GameScreen screen)
	{
		// A new Level11 is built instead of resetting this one, so every box returns to its
		// constructor position.
		screen.setLevel(new Level11());
	}
	
	public void nextLevel(GameScreen screen, Game game)
	{
		screen.setLevel(new Level12());
	}

}
