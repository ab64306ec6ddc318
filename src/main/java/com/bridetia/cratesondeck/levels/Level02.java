/*
 * Second level: a goal near the top at y 71.5, with the chest crate and one plain crate stacked in
 * the same column below it, plus instruction text about rotating the screen and using few
 * rotations. par is 1 here, against 0 in Level01. back goes to World1Levels, restart builds a new
 * Level02 and nextLevel moves to Level03.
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

public class Level02 extends World {

	public Level02() {
		levelno = 2;
		par = 1;
		music = Assets.galleon2;
		backgroundTex = Assets.deckday;
		
		goals.add(new Goal(27.5f, 71.5f, 1));
		
		boxes.add(new Box(27.5f, 45.5f, 1));
		boxes.add(new Box(27.5f, 35.5f));
	}
	
	@Override
	public void drawInstructions(SpriteBatcher batcher) {
		Assets.bgfont.wrapText(batcher, "ROTATE THE SCREEN TO CHANGE THE DIRECTION OF GRAVITY",
				16f, 35f, 2.65f, 30f, 5f, Font.ALIGN_CENTER);
		Assets.bgfont.wrapText(batcher, "BEAT THE LEVEL IN AS FEW ROTATIONS AS POSSIBLE!",
				30f, 65f, 2.5f, 30f, 15f, Font.ALIGN_CENTER);
				
		// Two arrows by the rotation-count text, then a rotate icon beside the gravity text.
		batcher.drawSprite(22, 69.5f, 7f, 2.5f, 255, Assets.bgarrow);
		batcher.drawSprite(38, 72, 5f, 2.5f, 250, Assets.bgarrow);
		
		batcher.drawSprite(36, 32, 8.5f, 8.5f, 70f, Assets.rotate);
	}
	
	@Override
	public void back(Game game) {
		game.setScreen(new World1Levels(game));
	}
	
	@Override
	public void restart(GameScreen screen) {
		screen.setLevel(new Level02());
	}

	@Override
	public void nextLevel(GameScreen screen, Game game) {
		screen.setLevel(new Level03());
	}

}
