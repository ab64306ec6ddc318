/*
 * Sets up level 19 on the night deck with two goals, five movable boxes and eleven StaticBoxes
 * arranged as one row and one column. Restart rebuilds Level19 and nextLevel moves to Level20.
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

public class Level19 extends World {
	public Level19()
	{
		levelno = 19;
		par = 2;
		music = Assets.galleon1;
		backgroundTex = Assets.decknight;
		goals.add(new Goal(6.5f, 71.5f, 1));
		// Goal 2 at (13.5, 15.5) lies one column left of the StaticBox column at x 20.5.
		goals.add(new Goal(13.5f, 15.5f, 2));
		
		boxes.add(new Box(27.5f, 36.5f, 1));
		boxes.add(new Box(20.5f, 69.5f, 2));
		boxes.add(new Box(27.5f, 45.5f));
		boxes.add(new Box(34.5f, 38.5f));
		boxes.add(new Box(41.5f, 37.5f));
		
		// Row 57.5 gets a StaticBox in every column from 6.5 to 41.5 except 27.5, which is the
		// only gap in that row.
		boxes.add(new StaticBox(6.5f, 57.5f));
		boxes.add(new StaticBox(13.5f, 57.5f));
		boxes.add(new StaticBox(20.5f, 57.5f));
		boxes.add(new StaticBox(34.5f, 57.5f));
		boxes.add(new StaticBox(41.5f, 57.5f));
		// Six StaticBoxes stack at x 20.5 on every row from 8.5 to 43.5 with no gap.
		boxes.add(new StaticBox(20.5f, 8.5f));
		boxes.add(new StaticBox(20.5f, 15.5f));
		boxes.add(new StaticBox(20.5f, 22.5f));
		boxes.add(new StaticBox(20.5f, 29.5f));
		boxes.add(new StaticBox(20.5f, 36.5f));
		boxes.add(new StaticBox(20.5f, 43.5f));
	}
	
	public void back(Game game)
	{
		game.setScreen(new World1Levels(game));
	}
	
	public void restart(GameScreen screen)
	{
		screen.setLevel(new Level19());
	}
	
	public void nextLevel(GameScreen screen, Game game)
	{
		screen.setLevel(new Level20());
	}

}
