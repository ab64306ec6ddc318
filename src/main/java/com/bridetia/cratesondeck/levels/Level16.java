/*
 * Starts the night-deck run: level 16 switches music to galleon1 and the background to decknight.
 * It places two goals, six movable boxes and eight StaticBoxes, then chains to Level17.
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

public class Level16 extends World {
	public Level16()
	{
		levelno = 16;
		par = 3;
		music = Assets.galleon1;
		backgroundTex = Assets.decknight;
		goals.add(new Goal(13.5f, 36.5f, 1));
		goals.add(new Goal(34.5f, 43.5f, 2));
		
		// Box 1 starts at (27.5, 53.5) and box 2 far lower at (27.5, 13.5), while their goals are
		// at (13.5, 36.5) and (34.5, 43.5).
		boxes.add(new Box(27.5f, 53.5f, 1));
		boxes.add(new Box(27.5f, 13.5f, 2));
		boxes.add(new Box(13.5f, 67.5f));
		boxes.add(new Box(13.5f, 28.5f));
		boxes.add(new Box(20.5f, 65.5f));
		boxes.add(new Box(27.5f, 21.5f));
		
		// Eight StaticBoxes form a staircase from (13.5, 57.5) down and right to (34.5, 22.5),
		// each one 7-unit step from the last in x or y, except the diagonal jump from (20.5, 43.5)
		// to (27.5, 36.5).
		boxes.add(new StaticBox(13.5f, 57.5f));
		boxes.add(new StaticBox(13.5f, 50.5f));
		boxes.add(new StaticBox(20.5f, 50.5f));
		boxes.add(new StaticBox(20.5f, 43.5f));
		boxes.add(new StaticBox(27.5f, 36.5f));
		boxes.add(new StaticBox(27.5f, 29.5f));
		boxes.add(new StaticBox(34.5f, 29.5f));
		boxes.add(new StaticBox(34.5f, 22.5f));
	}
	
	public void back(Game game)
	{
		game.setScreen(new World1Levels(game));
	}
	
	public void restart(GameScreen screen)
	{
		screen.setLevel(new Level16());
	}
	
	public void nextLevel(GameScreen screen, Game game)
	{
		screen.setLevel(new Level17());
	}

}
