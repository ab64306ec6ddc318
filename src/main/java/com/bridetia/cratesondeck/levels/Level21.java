/*
 * Introduces BombBox on level 21, played with galleon2 music over the night deck. It has one goal,
 * five movable boxes, six BombBoxes and two StaticBoxes, and it draws two hint texts plus an
 * arrow. Restart rebuilds Level21 and nextLevel moves to Level22.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.gl.Font;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.BombBox;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.StaticBox;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level21 extends World {
	public Level21()
	{
		levelno = 21;
		par = 2;
		music = Assets.galleon2;
		backgroundTex = Assets.decknight;
		goals.add(new Goal(41.5f, 29.5f, 1));
		
		// Box 1 is the only box given a third argument, matching the single goal's value.
		boxes.add(new Box(13.5f, 44.5f, 1));
		boxes.add(new Box(27.5f, 45.5f));
		boxes.add(new Box(34.5f, 56.5f));
		boxes.add(new Box(34.5f, 38.5f));
		boxes.add(new Box(41.5f, 45.5f));
		
		// Six BombBoxes take a third argument of 0, 1 or 2, and only the one at (34.5, 45.5) gets
		// 0.
		boxes.add(new BombBox(20.5f, 40.5f, 2));
		boxes.add(new BombBox(27.5f, 56.5f, 2));
		boxes.add(new BombBox(27.5f, 38.5f, 1));
		boxes.add(new BombBox(41.5f, 56.5f, 1));
		boxes.add(new BombBox(41.5f, 38.5f, 2));
		boxes.add(new BombBox(34.5f, 45.5f, 0));
		
		// One StaticBox sits in the lowest-left cell (6.5, 8.5), and the other at (13.5, 57.5) is
		// in box 1's column.
		boxes.add(new StaticBox(6.5f, 8.5f));
		boxes.add(new StaticBox(13.5f, 57.5f));
	}
	
	public void drawInstructions(SpriteBatcher batcher)
	{
		// Both hint lines use bgfont with centred alignment and differ only in text and numeric
		// placement.
		Assets.bgfont.wrapText(batcher, "DYNAMITE WILL EXPLODE AFTER A CERTAIN NUMBER OF TURNS", 18, 44, 2.6f, 30, 5, Font.ALIGN_CENTER);
		Assets.bgfont.wrapText(batcher, "DON'T BLOW UP THE TREASURE CHEST!", 12, 22, 2.3f, 25, 10, Font.ALIGN_CENTER);
		// The arrow is drawn at x 27.5, the column of the BombBox at (27.5, 38.5).
		batcher.drawSprite(27.5f, 30, 7, 2.5f, 277, Assets.arrowcurved);
	}
	
	public void back(Game game)
	{
		game.setScreen(new World1Levels(game));
	}
	
	public void restart(GameScreen screen)
	{
		screen.setLevel(new Level21());
	}
	
	public void nextLevel(GameScreen screen, Game game)
	{
		screen.setLevel(new Level22());
	}

}
