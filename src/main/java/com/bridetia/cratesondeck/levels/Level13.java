/*
 * Sets up level 13 on the day deck with two goals, four movable boxes and a stack of three
 * StaticBoxes. As in the other levels, restart rebuilds this class and nextLevel moves on to
 * Level14.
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

public class Level13 extends World {
	public Level13()
	{
		levelno = 13;
		par = 2;
		music = Assets.galleon2;
		backgroundTex = Assets.deckday;
		goals.add(new Goal(13.5f, 22.5f, 1));
		// Goal 2 is on the same row as goal 1, three 7-unit columns further right (13.5 to 34.5).
		goals.add(new Goal(34.5f, 22.5f, 2));
		
		boxes.add(new Box(27.5f, 65.5f, 1));
		boxes.add(new Box(13.5f, 58.5f, 2));
		boxes.add(new Box(27.5f, 58.5f));
		boxes.add(new Box(41.5f, 58.5f));
		
		// Three StaticBoxes stack in the 20.5 column on consecutive rows 8.5, 15.5 and 22.5, so
		// the top one is level with both goals.
		boxes.add(new StaticBox(20.5f, 8.5f));
		boxes.add(new StaticBox(20.5f, 15.5f));
		boxes.add(new StaticBox(20.5f, 22.5f));
	}
	
	public void back(Game game)
	{
		game.setScreen(new World1Levels(game));
	}
	
	public void restart(GameScreen screen)
	{
		screen.setLevel(new Level13());
	}
	
	public void nextLevel(GameScreen screen, Game game)
	{
		screen.setLevel(new Level14());
	}

}
