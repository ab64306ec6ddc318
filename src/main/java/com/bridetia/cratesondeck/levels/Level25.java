/*
 * Sets up a three-goal layout whose middle is a closed ring of twelve static boxes. Back goes to
 * World1Levels, restart loads a fresh Level25, and nextLevel moves to Level26.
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

public class Level25 extends World {

	public Level25() {
		levelno = 25;
		par = 3;
		music = Assets.galleon2;
		backgroundTex = Assets.decknight;
		
		goals.add(new Goal(34.5f, 64.5f, 1));
		goals.add(new Goal(13.5f, 15.5f, 2));
		goals.add(new Goal(27.5f, 43.5f, 3));
		
		// Each numbered box carries the same number as exactly one goal above.
		boxes.add(new Box(27.5f, 21.5f, 1));
		boxes.add(new Box(27.5f, 69.5f, 2));
		boxes.add(new Box(20.5f, 40.5f, 3));
		
		boxes.add(new Box(13.5f, 16.5f));
		boxes.add(new Box(27.5f, 13.5f));
		boxes.add(new Box(34.5f, 67.5f));
		
		// This bomb crate, box 3 and goal 3 all lie inside the ring, in columns 20.5 and 27.5
		// between y 36.5 and 43.5.
		boxes.add(new BombBox(27.5f, 42.5f, 8));
		
		// The rows at 29.5 and 50.5, together with the side pieces in columns 13.5 and 34.5, close
		// the ring on all four sides.
		boxes.add(new StaticBox(13.5f, 29.5f));
		boxes.add(new StaticBox(20.5f, 29.5f));
		boxes.add(new StaticBox(27.5f, 29.5f));
		boxes.add(new StaticBox(34.5f, 29.5f));
		
		boxes.add(new StaticBox(13.5f, 50.5f));
		boxes.add(new StaticBox(20.5f, 50.5f));
		boxes.add(new StaticBox(27.5f, 50.5f));
		boxes.add(new StaticBox(34.5f, 50.5f));
		
		boxes.add(new StaticBox(13.5f, 43.5f));
		boxes.add(new StaticBox(13.5f, 36.5f));
		boxes.add(new StaticBox(34.5f, 43.5f));
		boxes.add(new StaticBox(34.5f, 36.5f));
	}
	
	@Override
    public void back(Game game) {
    	game.setScreen(new World1Levels(game));
    }
    
    @Override
    public void restart(GameScreen screen) {
    	screen.setLevel(new Level25());
    }
    
    @Override
    public void nextLevel(GameScreen screen, Game game) {
    	screen.setLevel(new Level26());
    }

}
