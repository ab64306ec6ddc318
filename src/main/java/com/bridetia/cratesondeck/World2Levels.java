/*
 * Level select screen with 30 levels, offset 30 and the ghost ship background.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.framework.Game;

public class World2Levels extends LevelSelectScreen {
	
	public World2Levels(Game game) {
		super(game);
		
		numlevels = 30;
		offset = 30;
		backgroundTex = Assets.ghostship;
	}

}
