/*
 * Builds a three-goal layout around two static columns on the ghost deck, draws ghost4, and
 * continues to Level30; back and restart work as in the other levels.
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

public class Level29 extends World {

	public Level29() {
		levelno = 29;
		par = 4;
		music = Assets.galleon1;
		backgroundTex = Assets.deckghost;
		
		// Goals are added in the order 1, 3, 2, so their list order differs from their numbers,
		// while the numbered boxes are added 1, 2, 3.
		goals.add(new Goal(6.5f, 50.5f, 1));
		// Goal 1 in column 6.5 lies left of the first static column and goal 3 in column 20.5 lies
		// between the two, both at 50.5, within the columns' span of 36.5 to 57.5.
		goals.add(new Goal(20.5f, 50.5f, 3));
		goals.add(new Goal(34.5f, 8.5f, 2));
		
		boxes.add(new Box(13.5f, 69.5f, 1));
		boxes.add(new Box(6.5f, 40.5f, 2));
		boxes.add(new Box(6.5f, 21.5f, 3));
		
		boxes.add(new Box(6.5f, 30.5f));
		boxes.add(new Box(13.5f, 18.5f));
		boxes.add(new Box(20.5f, 22.5f));
		boxes.add(new Box(27.5f, 70.5f));
		
		boxes.add(new StaticBox(13.5f, 57.5f));
		boxes.add(new StaticBox(13.5f, 50.5f));
		boxes.add(new StaticBox(13.5f, 43.5f));
		boxes.add(new StaticBox(13.5f, 36.5f));
		
		boxes.add(new StaticBox(27.5f, 57.5f));
		boxes.add(new StaticBox(27.5f, 50.5f));
		boxes.add(new StaticBox(27.5f, 43.5f));
		boxes.add(new StaticBox(27.5f, 36.5f));
	}

	@Override
	public void drawBackground(SpriteBatcher batcher) {
		// ghost4 is 9.9 by 8, the second largest of the five ghost sprites.
		batcher.drawSprite(8.95f, 21f, 9.9f, 8f, Assets.ghost4);
	}
	
	@Override
  public void back(Game game) {
  	game.setScreen(new World1Levels(game));
  }
  
  @Override
  public void restart(GameScreen screen) {
  	screen.setLevel(new Level29());
  }
  
  @Override
  public void nextLevel(GameScreen screen, Game game) {
  	screen.setLevel(new Level30());
  }

}
