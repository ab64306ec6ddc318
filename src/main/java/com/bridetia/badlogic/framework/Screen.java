package com.bridetia.badlogic.framework;

/**
 * One screen of the game. Game calls update and present once a frame on the GL thread.
 */
public abstract class Screen {
	protected final Game game;
	public int state;

	public Screen(Game game) {
		this.game = game;
	}

	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();

	/**
	 * Returns true when the screen handled the back key; false lets the activity finish.
	 */
	public abstract boolean back();
}
