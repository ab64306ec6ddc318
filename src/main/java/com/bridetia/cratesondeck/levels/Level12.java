/*
 * Sets up level 12 on the day deck with one goal, four movable boxes and one StaticBox, then
 * chains restart to a new Level12 and nextLevel to Level13, while back returns to the World1Levels
 * screen.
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

public class Level12 extends World {
	public Level12()
	{
		levelno = 12;
		par = 2;
		music = Assets.galleon2;
		backgroundTex = Assets.deckday;
		// Only goal 1 exists here, and the Box carrying value 1 starts directly above it in the
		// same 20.5 column.
		goals.add(new Goal(20.5f, 57.5f, 1));
		
		boxes.add(new Box(20.5f, 65.5f, 1));
		boxes.add(new Box(6.5f, 48.5f));
		boxes.add(new Box(13.5f, 48.5f));
		boxes.add(new Box(34.5f, 48.5f));
		
		// The nailed box at y 43.5 is in the goal's column, two 7-unit rows below the goal at y
		// 57.5.
		boxes.add(new StaticBox(20.5f, 43.5f));
	}
	
	public void back(Game game)
	{
		game.setScreen(new World1Levels(game));
	}
	
	public void restart(GameScreen screen)
	{
		screen.setLevel(new Level12());
	}
	
	public void nextLevel(GameScreen screen, Game game)
	{
		screen.setLevel(new Level13());
	}

}
