/*
 * Builds one puzzle layout in its constructor by filling the inherited goals and boxes lists with
 * six goals and twenty-nine crates. It also wires the three navigation hooks: back goes to the
 * World1Levels screen, restart loads a fresh Level24, and nextLevel moves on to Level25. Every x
 * value is 6.5 plus a multiple of 7, so all pieces sit in six columns.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.BombBox;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level24 extends World {
	
	public Level24() {
		levelno = 24;
		par = 1;
		music = Assets.galleon2;
		backgroundTex = Assets.decknight;
		
		// The goal numbers 1, 1, 2, 3, 3, 4 match the numbers of the six numbered boxes below, one
		// for one.
		goals.add(new Goal(6.5f, 71.5f, 1));
		goals.add(new Goal(41.5f, 71.5f, 1));
		goals.add(new Goal(34.5f, 57.5f, 2));
		goals.add(new Goal(13.5f, 64.5f, 3));
		goals.add(new Goal(34.5f, 64.5f, 3));
		goals.add(new Goal(27.5f, 64.5f, 4));
		
		boxes.add(new Box(6.5f, 18.5f, 1));
		boxes.add(new Box(41.5f, 18.5f, 1));
		boxes.add(new Box(20.5f, 18.5f, 2));
		boxes.add(new Box(13.5f, 18.5f, 3));
		boxes.add(new Box(34.5f, 18.5f, 3));
		boxes.add(new Box(27.5f, 18.5f, 4));
		
		// Unnumbered boxes; the row at 41.5 fills all six columns.
		boxes.add(new Box(20.5f, 26.5f));
		boxes.add(new Box(20.5f, 33.5f));
		boxes.add(new Box(27.5f, 26.5f));
		boxes.add(new Box(13.5f, 33.5f));
		boxes.add(new Box(34.5f, 26.5f));
		
		boxes.add(new Box(6.5f, 41.5f));
		boxes.add(new Box(13.5f, 41.5f));
		boxes.add(new Box(20.5f, 41.5f));
		boxes.add(new Box(27.5f, 41.5f));
		boxes.add(new Box(34.5f, 41.5f));
		boxes.add(new Box(41.5f, 41.5f));
		
		boxes.add(new Box(6.5f, 64.5f));
		boxes.add(new Box(13.5f, 64.5f));
		boxes.add(new Box(34.5f, 71.5f));
		boxes.add(new Box(27.5f, 64.5f));
		boxes.add(new Box(34.5f, 64.5f));
		boxes.add(new Box(41.5f, 64.5f));
		
		// A full row of six bomb crates at 57.5, with integer arguments 3, 2, 1, 1, 2, 3,
		// symmetric about the middle.
		boxes.add(new BombBox(6.5f, 57.5f, 3));
		boxes.add(new BombBox(13.5f, 57.5f, 2));
		boxes.add(new BombBox(20.5f, 57.5f, 1));
		boxes.add(new BombBox(27.5f, 57.5f, 1));
		boxes.add(new BombBox(34.5f, 57.5f, 2));
		boxes.add(new BombBox(41.5f, 57.5f, 3));
	}
	
	@Override
    public void back(Game game) {
    	game.setScreen(new World1Levels(game));
    }
    
    @Override
    public void restart(GameScreen screen) {
    	// A new instance rebuilds the layout from the constructor instead of reusing this one.
    	screen.setLevel(new Level24());
    }
    
    @Override
    public void nextLevel(GameScreen screen, Game game) {
    	screen.setLevel(new Level25());
    }
}
