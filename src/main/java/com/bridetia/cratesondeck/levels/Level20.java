/*
 * Sets up level 20 on the night deck with three goals, eight movable boxes and fourteen
 * StaticBoxes forming several walls. Back returns to World1Levels, restart builds a new Level20,
 * and nextLevel hands over to Level21.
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

public class Level20 extends World {
	public Level20()
	{
		levelno = 20;
		par = 4;
		music = Assets.galleon1;
		backgroundTex = Assets.decknight;
		// Goals 1 and 3 share column 13.5, at rows 22.5 and 64.5, on opposite sides of the
		// StaticBoxes on row 36.5.
		goals.add(new Goal(13.5f, 22.5f, 1));
		goals.add(new Goal(34.5f, 57.5f, 2));
		goals.add(new Goal(13.5f, 64.5f, 3));
		
		boxes.add(new Box(20.5f, 18.5f, 1));
		boxes.add(new Box(41.5f, 61.5f, 2));
		boxes.add(new Box(13.5f, 53.5f, 3));
		// Five boxes are built without a third argument, unlike boxes 1 to 3 above.
		boxes.add(new Box(6.5f, 18.5f));
		boxes.add(new Box(6.5f, 63.5f));
		boxes.add(new Box(34.5f, 28.5f));
		boxes.add(new Box(41.5f, 24.5f));
		boxes.add(new Box(34.5f, 60.5f));
		
		// The StaticBoxes form walls: row 36.5 at columns 6.5 and 13.5, a column at x 27.5 from
		// 8.5 to 29.5 joined by (20.5, 29.5), row 43.5 at 34.5 and 41.5, and a column at x 20.5
		// from 50.5 to 71.5 joined by (27.5, 50.5).
		boxes.add(new StaticBox(6.5f, 36.5f));
		boxes.add(new StaticBox(13.5f, 36.5f));
		boxes.add(new StaticBox(20.5f, 29.5f));
		boxes.add(new StaticBox(27.5f, 29.5f));
		boxes.add(new StaticBox(27.5f, 22.5f));
		boxes.add(new StaticBox(27.5f, 15.5f));
		boxes.add(new StaticBox(27.5f, 8.5f));
		boxes.add(new StaticBox(41.5f, 43.5f));
		boxes.add(new StaticBox(34.5f, 43.5f));
		boxes.add(new StaticBox(27.5f, 50.5f));
		boxes.add(new StaticBox(20.5f, 50.5f));
		boxes.add(new StaticBox(20.5f, 57.5f));
		boxes.add(new StaticBox(20.5f, 64.5f));
		boxes.add(new StaticBox(20.5f, 71.5f));
	}
	
	public void back(Game game)
	{
		game.setScreen(new World1Levels(game));
	}
	
	public void restart(GameScreen screen)
	{
		screen.setLevel(new Level20());
	}
	
	public void nextLevel(GameScreen screen, Game game)
	{
		screen.setLevel(new Level21());
	}

}
