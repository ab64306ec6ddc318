/*
 * Sets up a two-goal layout with par 5 on the ghost deck, draws the ghost3 sprite, and moves on to
 * Level29; back and restart follow the pattern of the other levels.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.StaticBox;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level28 extends World {

	public Level28() {
		levelno = 28;
		par = 5;
		music = Assets.galleon1;
		backgroundTex = Assets.deckghost;
		
		// Goal 1 is at the same height as the two static boxes at 15.5, with column 27.5 left
		// empty between them.
		goals.add(new Goal(20.5f, 15.5f, 1));
		goals.add(new Goal(34.5f, 64.5f, 2));
		
		boxes.add(new Box(20.5f, 67.5f, 1));
		boxes.add(new Box(20.5f, 26.5f, 2));
		
		boxes.add(new Box(13.5f, 17.5f));
		boxes.add(new Box(20.5f, 16.5f));
		boxes.add(new Box(41.5f, 27.5f));
		boxes.add(new Box(27.5f, 53.5f));
		boxes.add(new Box(34.5f, 57.5f));
		
		// The static boxes in column 20.5, from 36.5 to 50.5, and along row 36.5, out to 41.5,
		// meet at (20.5, 36.5) in an L shape.
		boxes.add(new StaticBox(34.5f, 15.5f));
		boxes.add(new StaticBox(41.5f, 15.5f));
		boxes.add(new StaticBox(20.5f, 50.5f));
		boxes.add(new StaticBox(20.5f, 43.5f));
		boxes.add(new StaticBox(20.5f, 36.5f));
		boxes.add(new StaticBox(27.5f, 36.5f));
		boxes.add(new StaticBox(34.5f, 36.5f));
		boxes.add(new StaticBox(41.5f, 36.5f));
	}

	@Override
	public void drawBackground(SpriteBatcher batcher) {
		// ghost3 is 7.3 by 6, between the ghost2 and ghost4 sizes.
		batcher.drawSprite(7.15f, 20.7f, 7.3f, 6f, Assets.ghost3);
	}
	
	@Override
  public void back(Game game) {
  	game.setScreen(new World1Levels(game));
  }
  
  @Override
  public void restart(GameScreen screen) {
  	screen.setLevel(new Level28());
  }
  
  @Override
  public void nextLevel(GameScreen screen, Game game) {
  	screen.setLevel(new Level29());
  }

}
