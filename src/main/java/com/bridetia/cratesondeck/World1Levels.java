/*
 * Level select screen with 30 levels, offset 0 and the day deck background.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.framework.Game;

public class World1Levels extends LevelSelectScreen {
	
	public World1Levels(Game game) {
		super(game);
		
		numlevels = 30;
		offset = 0;
		backgroundTex = Assets.deckday;
	}

}
