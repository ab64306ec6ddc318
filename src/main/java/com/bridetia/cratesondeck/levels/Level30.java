/*
 * Arranges four goals around a central two-by-two block of static boxes and draws ghost5. It ends
 * the level chain, because nextLevel returns to World1Levels instead of opening another level.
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

public class Level30 extends World {

	public Level30() {
		levelno = 30;
		par = 4;
		music = Assets.galleon1;
		backgroundTex = Assets.deckghost;
		
		// Each goal touches the central block on a different side: goal 1 in column 13.5, goal 4
		// in column 34.5, goal 2 in row 50.5 and goal 3 in row 29.5.
		goals.add(new Goal(13.5f, 43.5f, 1));
		goals.add(new Goal(27.5f, 50.5f, 2));
		goals.add(new Goal(20.5f, 29.5f, 3));
		goals.add(new Goal(34.5f, 36.5f, 4));
		
		boxes.add(new Box(34.5f, 67.5f, 1));
		boxes.add(new Box(13.5f, 67.5f, 2));
		boxes.add(new Box(13.5f, 41.5f, 3));
		boxes.add(new Box(13.5f, 13.5f, 4));
		
		boxes.add(new Box(20.5f, 62.5f));
		boxes.add(new Box(20.5f, 17.5f));
		boxes.add(new Box(34.5f, 13.5f));
		
		boxes.add(new BombBox(13.5f, 22.5f, 10));
		boxes.add(new BombBox(41.5f, 18.5f, 6));
		
		// The four corner static boxes sit in columns 13.5 and 34.5 at rows 29.5 and 50.5, each
		// diagonal to the central block.
		boxes.add(new StaticBox(13.5f, 50.5f));
		boxes.add(new StaticBox(13.5f, 29.5f));
		
		boxes.add(new StaticBox(34.5f, 50.5f));
		boxes.add(new StaticBox(34.5f, 29.5f));
		
		boxes.add(new StaticBox(20.5f, 43.5f));
		boxes.add(new StaticBox(20.5f, 36.5f));
		boxes.add(new StaticBox(27.5f, 36.5f));
		boxes.add(new StaticBox(27.5f, 43.5f));
	}

	@Override
	public void drawBackground(SpriteBatcher batcher) {
		// ghost5 is 12.7 by 10.4, the largest of the ghost sprites.
		batcher.drawSprite(11.35f, 21.2f, 12.7f, 10.4f, Assets.ghost5);
	}
	
	@Override
  public void back(Game game) {
  	game.setScreen(new World1Levels(game));
  }
  
  @Override
  public void restart(GameScreen screen) {
  	screen.setLevel(new Level30());
  }
  
  @Override
  public void nextLevel(GameScreen screen, Game game) {
  	// This is the last level, so finishing it goes back to the World1Levels screen through back.
  	back(game);
  }

}
