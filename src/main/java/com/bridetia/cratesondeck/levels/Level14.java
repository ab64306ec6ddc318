/*
 * Sets up level 14 on the day deck with four goals, six movable boxes and two StaticBoxes. The
 * back, restart and nextLevel methods lead to World1Levels, a new Level14 and Level15.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.StaticBox;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level14 extends World {
	public Level14()
	{
		levelno = 14;
		par = 2;
		music = Assets.galleon2;
		backgroundTex = Assets.deckday;
		goals.add(new Goal(13.5f, 50.5f, 1));
		goals.add(new Goal(34.5f, 50.5f, 2));
		// Two goals share the value 3, as do the boxes at x 6.5 and 41.5 below, so the third
		// argument is not unique within a level.
		goals.add(new Goal(6.5f, 15.5f, 3));
		goals.add(new Goal(41.5f, 15.5f, 3));
		
		boxes.add(new Box(20.5f, 58.5f, 1));
		boxes.add(new Box(27.5f, 58.5f, 2));
		boxes.add(new Box(6.5f, 58.5f, 3));
		boxes.add(new Box(41.5f, 58.5f, 3));
		// These two boxes are built without a third argument and start one row above boxes 1 and
		// 2.
		boxes.add(new Box(20.5f, 65.5f));
		boxes.add(new Box(27.5f, 65.5f));
		
		// The StaticBoxes at y 43.5 sit one 7-unit row below goals 1 and 2, in the same columns
		// 13.5 and 34.5.
		boxes.add(new StaticBox(13.5f, 43.5f));
		boxes.add(new StaticBox(34.5f, 43.5f));
	}
	
	public void back(Game game)
	{
		game.setScreen(new World1Levels(game));
	}
	
	public void restart(GameScreen screen)
	{
		screen.setLevel(new Level14());
	}
	
	public void nextLevel(GameScreen screen, Game game)
	{
		screen.setLevel(new Level15());
	}

}
