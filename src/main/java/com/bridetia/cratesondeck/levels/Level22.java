/*
 * Sets up level 22 on the night deck with par 1, one goal, four movable boxes, four BombBoxes and
 * a diagonal of three StaticBoxes, then chains to Level23.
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

public class Level22 extends World {
	public Level22()
	{
		levelno = 22;
		par = 1;
		music = Assets.galleon2;
		backgroundTex = Assets.decknight;
		goals.add(new Goal(6.5f, 71.5f, 1));
		
		boxes.add(new Box(20.5f, 28.5f, 1));
		// This plain box starts on the same spot as goal 1 at (6.5, 71.5), while box 1 starts far
		// below at (20.5, 28.5).
		boxes.add(new Box(6.5f, 71.5f));
		boxes.add(new Box(6.5f, 64.5f));
		boxes.add(new Box(6.5f, 57.5f));
		
		boxes.add(new BombBox(20.5f, 37.5f, 1));
		boxes.add(new BombBox(13.5f, 71.5f, 2));
		boxes.add(new BombBox(13.5f, 64.5f, 2));
		// The BombBox at (20.5, 71.5) is the only one given 3; the others here get 1 or 2.
		boxes.add(new BombBox(20.5f, 71.5f, 3));
		
		// The three StaticBoxes step diagonally from (6.5, 50.5) to (13.5, 57.5) to (20.5, 64.5),
		// each one column right and one row up.
		boxes.add(new StaticBox(6.5f, 50.5f));
		boxes.add(new StaticBox(13.5f, 57.5f));
		boxes.add(new StaticBox(20.5f, 64.5f));
	}
	
	public void back(Game game)
	{
		game.setScreen(new World1Levels(game));
	}
	
	public void restart(GameScreen screen)
	{
		screen.setLevel(new Level22());
	}
	
	public void nextLevel(GameScreen screen, Game game)
	{
		screen.setLevel(new Level23());
	}

}
