/*
 * Builds the first level: one goal, one chest crate and one plain crate, with tutorial text and
 * arrows drawn over the deck. The goal and the chest crate both take 1 as their third argument,
 * while the second crate has none. back returns to World1Levels, restart builds a fresh Level01
 * and nextLevel hands the screen a new Level02.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.gl.Font;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.cratesondeck.Assets;
import com.bridetia.cratesondeck.Box;
import com.bridetia.cratesondeck.GameScreen;
import com.bridetia.cratesondeck.Goal;
import com.bridetia.cratesondeck.World;
import com.bridetia.cratesondeck.World1Levels;

public class Level01 extends World {

	public Level01() {
		levelno = 1;
		par = 0;
		music = Assets.galleon2;
		backgroundTex = Assets.deckday;
		
		goals.add(new Goal(34.5f, 8.5f, 1));
		
		boxes.add(new Box(13.5f, 38.5f, 1));
		boxes.add(new Box(20.5f, 39.5f));
		
	}

	@Override
	public void drawInstructions(SpriteBatcher batcher) {
		Assets.bgfont.wrapText(batcher, "GET THE TREASURE CHEST TO THE X!", 28f, 40f, 2.6f, 30f, -5f, Font.ALIGN_CENTER);
		Assets.bgfont.wrapText(batcher, "TOUCH AND DRAG TO MOVE CRATES SIDE TO SIDE", 12f, 26.5f, 2.5f,
				24f, 15f, Font.ALIGN_CENTER);
		
		// These two arrows pass a sixth argument (110, then 130), while the side arrows below give
		// only position and size.
		batcher.drawSprite(12, 15, 6, 2.5f, 110, Assets.bgarrow);
		batcher.drawSprite(17, 15.5f, 7, 2.5f, 130, Assets.bgarrow);
		
		batcher.drawSprite(39, 23, 16, 4, -109, Assets.arrowcurved);
		
		batcher.drawSprite(7.2f, 8.5f, 4f, 2f, Assets.bgarrow);
		// Passes a width of -4 where the arrow on the left passes 4.
		batcher.drawSprite(26.4f, 8.5f, -4f, 2f, Assets.bgarrow);
		
	}
	
	@Override
	public void back(Game game) {
		game.setScreen(new World1Levels(game));
	}

	@Override
	public void restart(GameScreen screen) {
		// A new instance puts every crate back at its constructor position rather than keeping
		// this level's moved state.
		screen.setLevel(new Level01());
	}

	@Override
	public void nextLevel(GameScreen screen, Game game) {
		screen.setLevel(new Level02());		
	}

}
