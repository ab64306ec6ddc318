/*
 * Sets up level 18 on the night deck with two goals, three movable boxes and seven StaticBoxes.
 * Back returns to World1Levels, restart builds a new Level18, and nextLevel moves to Level19.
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

public class Level18 extends World {
	public Level18()
	{
		levelno = 18;
		par = 2;
		music = Assets.galleon1;
		backgroundTex = Assets.decknight;
		goals.add(new Goal(6.5f, 64.5f, 1));
		goals.add(new Goal(34.5f, 29.5f, 2));
		
		boxes.add(new Box(13.5f, 38.5f, 1));
		// Box 2 starts at y 8.5, the lowest grid row used, under the StaticBoxes at (34.5, 15.5)
		// and (34.5, 36.5), with its goal between them at (34.5, 29.5).
		boxes.add(new Box(34.5f, 8.5f, 2));
		boxes.add(new Box(41.5f, 63.5f));
		
		// Two StaticBoxes frame goal 1 at (6.5, 64.5): one directly below it at (6.5, 57.5) and
		// one to its right at (13.5, 64.5).
		boxes.add(new StaticBox(6.5f, 57.5f));
		boxes.add(new StaticBox(13.5f, 64.5f));
		boxes.add(new StaticBox(34.5f, 36.5f));
		boxes.add(new StaticBox(41.5f, 36.5f));
		boxes.add(new StaticBox(27.5f, 22.5f));
		boxes.add(new StaticBox(34.5f, 15.5f));
		boxes.add(new StaticBox(41.5f, 15.5f));
	}
	
	public void back(Game game)
	{
		game.setScreen(new World1Levels(game));
	}
	
	public void restart(GameScreen screen)
	{
		screen.setLevel(new Level18());
	}
	
	public void nextLevel(GameScreen screen, Game game)
	{
		screen.setLevel(new Level19());
	}
}
