/*
 * Lays out four goals among static boxes on the ghost deck, draws the ghost2 sprite, and chains to
 * Level28; back and restart work as in the other levels.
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

public class Level27 extends World {

	public Level27() {
		levelno = 27;
		par = 1;
		music = Assets.galleon1;
		backgroundTex = Assets.deckghost;
		
		// Goals 1 and 4 sit side by side at y 64.5, seven units above the static pair at 57.5 in
		// columns 20.5 and 27.5.
		goals.add(new Goal(20.5f, 64.5f, 1));
		goals.add(new Goal(27.5f, 43.5f, 2));
		goals.add(new Goal(6.5f, 36.5f, 3));
		goals.add(new Goal(27.5f, 64.5f, 4));
		
		// Every numbered box shares its number with exactly one goal.
		boxes.add(new Box(27.5f, 39.5f, 1));
		boxes.add(new Box(13.5f, 13.5f, 2));
		boxes.add(new Box(13.5f, 53.5f, 3));
		boxes.add(new Box(41.5f, 35.5f, 4));
		
		boxes.add(new Box(6.5f, 18.5f));
		boxes.add(new Box(13.5f, 22.5f));
		boxes.add(new Box(20.5f, 32.5f));
		boxes.add(new Box(41.5f, 27.5f));
		boxes.add(new Box(41.5f, 18.5f));
		
		// The static boxes mirror across x 24: columns 6.5 and 41.5 have one at 50.5, columns 13.5
		// and 34.5 at 36.5, and columns 20.5 and 27.5 at 22.5 and 57.5.
		boxes.add(new StaticBox(6.5f, 50.5f));
		boxes.add(new StaticBox(13.5f, 36.5f));
		boxes.add(new StaticBox(20.5f, 22.5f));
		boxes.add(new StaticBox(27.5f, 22.5f));
		boxes.add(new StaticBox(34.5f, 36.5f));
		
		boxes.add(new StaticBox(20.5f, 57.5f));
		boxes.add(new StaticBox(27.5f, 57.5f));
		boxes.add(new StaticBox(41.5f, 50.5f));
	}

	@Override
	public void drawBackground(SpriteBatcher batcher) {
		// ghost2 is 4.9 by 4, larger than the ghost1 sprite of Level26.
		batcher.drawSprite(5.45f, 20.2f, 4.9f, 4f, Assets.ghost2);
	}
	
	@Override
  public void back(Game game) {
  	game.setScreen(new World1Levels(game));
  }
  
  @Override
  public void restart(GameScreen screen) {
  	screen.setLevel(new Level27());
  }
  
  @Override
  public void nextLevel(GameScreen screen, Game game) {
  	screen.setLevel(new Level28());
  }

}
