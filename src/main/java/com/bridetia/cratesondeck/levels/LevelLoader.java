/*
 * Turns a level number into a running level by building a GameScreen around a fresh instance of
 * the matching Level class and handing it to the stored Game. The numbers 1 to 30 map one to one
 * onto Level01 through Level30, and any other number leaves the current screen unchanged.
 */
package com.bridetia.cratesondeck.levels;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.cratesondeck.GameScreen;

public class LevelLoader {

	/**
	 * Set once by the constructor; every screen that loadLevel creates goes to this Game.
	 */
	Game game;
	
	public LevelLoader(Game game) {
		this.game = game;
	}
	
	/**
	 * For example, loadLevel(24) calls game.setScreen(new GameScreen(game, new Level24())), while
	 * 0, 31 or a negative number falls through to default and does nothing, with no error.
	 */
	public void loadLevel(int level) {
		switch (level) {
		case 1:
			// Each case here creates a new screen, unlike restart and nextLevel in the level
			// classes, which call setLevel on an existing GameScreen.
			game.setScreen(new GameScreen(game, new Level01()));
			break;
		case 2:
			game.setScreen(new GameScreen(game, new Level02()));
			break;
		case 3:
			game.setScreen(new GameScreen(game, new Level03()));
			break;
		case 4:
			game.setScreen(new GameScreen(game, new Level04()));
			break;
		case 5:
			game.setScreen(new GameScreen(game, new Level05()));
			break;
		case 6:
			game.setScreen(new GameScreen(game, new Level06()));
			break;
		case 7:
			game.setScreen(new GameScreen(game, new Level07()));
			break;
		case 8:
			game.setScreen(new GameScreen(game, new Level08()));
			break;
		case 9:
			game.setScreen(new GameScreen(game, new Level09()));
			break;
		case 10:
			game.setScreen(new GameScreen(game, new Level10()));
			break;
		case 11:
			game.setScreen(new GameScreen(game, new Level11()));
			break;
		case 12:
			game.setScreen(new GameScreen(game, new Level12()));
			break;
		case 13:
			game.setScreen(new GameScreen(game, new Level13()));
			break;
		case 14:
			game.setScreen(new GameScreen(game, new Level14()));
			break;
		case 15:
			game.setScreen(new GameScreen(game, new Level15()));
			break;
		case 16:
			game.setScreen(new GameScreen(game, new Level16()));
			break;
		case 17:
			game.setScreen(new GameScreen(game, new Level17()));
			break;
		case 18:
			game.setScreen(new GameScreen(game, new Level18()));
			break;
		case 19:
			game.setScreen(new GameScreen(game, new Level19()));
			break;
		case 20:
			game.setScreen(new GameScreen(game, new Level20()));
			break;
		case 21:
			game.setScreen(new GameScreen(game, new Level21()));
			break;
		case 22:
			game.setScreen(new GameScreen(game, new Level22()));
			break;
		case 23:
			game.setScreen(new GameScreen(game, new Level23()));
			break;
		case 24:
			game.setScreen(new GameScreen(game, new Level24()));
			break;
		case 25:
			game.setScreen(new GameScreen(game, new Level25()));
			break;
		case 26:
			game.setScreen(new GameScreen(game, new Level26()));
			break;
		case 27:
			game.setScreen(new GameScreen(game, new Level27()));
			break;
		case 28:
			game.setScreen(new GameScreen(game, new Level28()));
			break;
		case 29:
			game.setScreen(new GameScreen(game, new Level29()));
			break;
		case 30:
			game.setScreen(new GameScreen(game, new Level30()));
			break;
		// A new level needs its own case here as well as a nextLevel link from the level before
		// it.
		default:
			break;
		}
	}

}
