/*
 * Builds a three-goal layout on the ghost deck with three staggered shelves of static boxes, and
 * adds a ghost sprite through the drawBackground hook. Navigation returns to World1Levels,
 * restarts with a fresh Level26, or moves on to Level27.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.BombBox;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.StaticBox;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level26 extends World {

	public Level26() {
		levelno = 26;
		par = 1;
		music = Assets.galleon1;
		backgroundTex = Assets.deckghost;
		
		goals.add(new Goal(41.5f, 8.5f, 1));
		goals.add(new Goal(27.5f, 43.5f, 2));
		goals.add(new Goal(41.5f, 22.5f, 3));
		
		boxes.add(new Box(27.5f, 64.5f, 1));
		boxes.add(new Box(6.5f, 67.5f, 2));
		boxes.add(new Box(20.5f, 49.5f, 3));
		
		boxes.add(new Box(27.5f, 71.5f));
		boxes.add(new Box(41.5f, 64.5f));
		
		// The three bomb crates after this one all take the argument 5 and share row 8.5 with goal
		// 1, which sits at its far end in column 41.5.
		boxes.add(new BombBox(41.5f, 71.5f, 1));
		boxes.add(new BombBox(13.5f, 8.5f, 5));
		boxes.add(new BombBox(20.5f, 8.5f, 5));
		boxes.add(new BombBox(27.5f, 8.5f, 5));
		
		// The shelves at 57.5 and 15.5 leave column 6.5 open, while the shelf at 36.5 leaves
		// columns 34.5 and 41.5 open, so the gaps alternate sides.
		boxes.add(new StaticBox(20.5f, 57.5f));
		boxes.add(new StaticBox(27.5f, 57.5f));
		boxes.add(new StaticBox(34.5f, 57.5f));
		boxes.add(new StaticBox(41.5f, 57.5f));
		
		boxes.add(new StaticBox(6.5f, 36.5f));
		boxes.add(new StaticBox(13.5f, 36.5f));
		boxes.add(new StaticBox(20.5f, 36.5f));
		boxes.add(new StaticBox(27.5f, 36.5f));
		
		boxes.add(new StaticBox(20.5f, 15.5f));
		boxes.add(new StaticBox(27.5f, 15.5f));
		boxes.add(new StaticBox(34.5f, 15.5f));
		boxes.add(new StaticBox(41.5f, 15.5f));
	}

	@Override
	public void drawBackground(SpriteBatcher batcher) {
		// ghost1 is drawn at 2.8 by 2.3, the smallest of the ghost sprites used in levels 26 to
		// 30.
		batcher.drawSprite(4.4f, 19.65f, 2.8f, 2.3f, Assets.ghost1);
	}
	
	@Override
  public void back(Game game) {
  	game.setScreen(new World1Levels(game));
  }
  
  @Override
  public void restart(GameScreen screen) {
  	screen.setLevel(new Level26());
  }
  
  @Override
  public void nextLevel(GameScreen screen, Game game) {
  	screen.setLevel(new Level27());
  }

}
