/*
 * Sets up level 23 on the night deck with two goals, five movable boxes, two BombBoxes and four
 * StaticBoxes. Back leads to World1Levels, restart to a new Level23 and nextLevel to Level24.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.BombBox;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.StaticBox;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level23 extends World {
	public Level23()
	{
		levelno = 23;
		par = 2;
		music = Assets.galleon2;
		backgroundTex = Assets.decknight;
		// Both goals are in the lower left: goal 1 on the bottom row at (6.5, 8.5), and goal 2 one
		// row up and one column right.
		goals.add(new Goal(6.5f, 8.5f, 1));
		goals.add(new Goal(13.5f, 15.5f, 2));
		
		boxes.add(new Box(20.5f, 28.5f, 1));
		boxes.add(new Box(6.5f, 28.5f, 2));
		boxes.add(new Box(34.5f, 18.5f));
		boxes.add(new Box(41.5f, 25.5f));
		boxes.add(new Box(41.5f, 50.5f));
		
		// The two BombBox values here are 1 and 2, and the first sits in column 41.5 just below
		// the plain box at (41.5, 25.5).
		boxes.add(new BombBox(41.5f, 17.5f, 1));
		boxes.add(new BombBox(13.5f, 30.5f, 2));
		
		// Four StaticBoxes zigzag down the right side between columns 41.5 and 34.5 at rows 64.5,
		// 57.5, 43.5 and 36.5, and row 50.5 between them holds only the plain box at (41.5, 50.5).
		boxes.add(new StaticBox(41.5f, 64.5f));
		boxes.add(new StaticBox(34.5f, 57.5f));
		boxes.add(new StaticBox(34.5f, 43.5f));
		boxes.add(new StaticBox(41.5f, 36.5f));
	}
	
	public void back(Game game)
	{
		game.setScreen(new World1Levels(game));
	}
	
	public void restart(GameScreen screen)
	{
		screen.setLevel(new Level23());
	}
	
	public void nextLevel(GameScreen screen, Game game)
	{
		screen.setLevel(new Level24());
	}

}
