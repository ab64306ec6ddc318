/*
 * Sets up level 15 on the day deck with two goals, four movable boxes and one StaticBox, with par
 * set to 5. Restart rebuilds Level15 and nextLevel moves to Level16.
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

public class Level15 extends World {
	public Level15()
	{
		levelno = 15;
		par = 5;
		music = Assets.galleon2;
		backgroundTex = Assets.deckday;
		goals.add(new Goal(13.5f, 43.5f, 1));
		goals.add(new Goal(34.5f, 36.5f, 2));
		
		boxes.add(new Box(20.5f, 55.5f, 1));
		// Box 2 starts at y 28.5, below the StaticBox at (27.5, 43.5) in the same column, while
		// its goal is at (34.5, 36.5).
		boxes.add(new Box(27.5f, 28.5f, 2));
		boxes.add(new Box(13.5f, 48.5f));
		boxes.add(new Box(20.5f, 48.5f));
		
		// This single nailed box shares row 43.5 with goal 1 at x 13.5.
		boxes.add(new StaticBox(27.5f, 43.5f));
	}
	
	public void back(Game game)
	{
		game.setScreen(new World1Levels(game));
	}
	
	public void restart(GameScreen screen)
	{
		screen.setLevel(new Level15());
	}
	
	public void nextLevel(GameScreen screen, Game game)
	{
		screen.setLevel(new Level16());
	}
}
