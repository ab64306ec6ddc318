/*
 * Sets up level 17 on the night deck with two goals, five movable boxes and a row of four
 * StaticBoxes. Restart rebuilds Level17 and nextLevel continues to Level18.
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

public class Level17 extends World {
	public Level17()
	{
		levelno = 17;
		par = 4;
		music = Assets.galleon1;
		backgroundTex = Assets.decknight;
		goals.add(new Goal(13.5f, 64.5f, 1));
		goals.add(new Goal(41.5f, 29.5f, 2));
		
		boxes.add(new Box(41.5f, 60.5f, 1));
		boxes.add(new Box(20.5f, 28.5f, 2));
		// Three plain boxes share column 41.5 with box 1, at heights 68.5, 27.5 and 35.5.
		boxes.add(new Box(41.5f, 68.5f));
		boxes.add(new Box(41.5f, 27.5f));
		boxes.add(new Box(41.5f, 35.5f));
		
		// The four StaticBoxes fill row 43.5 at columns 13.5, 20.5, 27.5 and 41.5, leaving columns
		// 6.5 and 34.5 open.
		boxes.add(new StaticBox(13.5f, 43.5f));
		boxes.add(new StaticBox(20.5f, 43.5f));
		boxes.add(new StaticBox(27.5f, 43.5f));
		boxes.add(new StaticBox(41.5f, 43.5f));
	}
	
	public void back(Game game)
	{
		game.setScreen(new World1Levels(game));
	}
	
	public void restart(GameScreen screen)
	{
		screen.setLevel(new Level17());
	}
	
	public void nextLevel(GameScreen screen, Game game)
	{
		screen.setLevel(new Level18());
	}

}
