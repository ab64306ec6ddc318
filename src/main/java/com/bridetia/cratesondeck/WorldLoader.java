/*
 * Opens the level select screen for world 1 or 2; a number above the world_count resource, or one
 * with no case here, leaves the current screen in place.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.framework.Game;

public class WorldLoader {

	Game game;
	
	public WorldLoader(Game game){
		this.game = game;
	}
	
	public void loadWorld(int world){
		
		if(world > game.getResources().getInteger(R.integer.world_count)) return;
		
		switch(world){
		case 1:{
			game.setScreen(new World1Levels(game));
		} break;
		case 2:{
			game.setScreen(new World2Levels(game));
		} break;
		}
		
	}
	
}
