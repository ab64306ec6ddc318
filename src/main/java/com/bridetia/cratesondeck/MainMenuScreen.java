/*
 * Shows the main menu with a play button and a sound toggle, and from the second update on may ask
 * the game's handler to show a rating prompt. Touch-down over a control sets its pressed flag,
 * present uses the flags to choose pushed or normal sprites, and a primary touch-up acts only when
 * it lands on a control whose flag is set, then clears all flags. Play switches to
 * WorldSelectScreen; the sound control calls GameState.toggleMute, and present picks the speaker
 * icon from GameState.soundEnabled.
 */
package com.bridetia.cratesondeck;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.framework.Graphics;
import com.bridetia.badlogic.framework.InputEvents;
import com.bridetia.badlogic.framework.Screen;
import com.bridetia.badlogic.gl.Camera2D;
import com.bridetia.badlogic.gl.Font;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.badlogic.gl.TextureRegion;
import com.bridetia.badlogic.math.Circle;
import com.bridetia.badlogic.math.OverlapTester;
import com.bridetia.badlogic.math.Rectangle;
import com.bridetia.badlogic.math.Vector2;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class MainMenuScreen extends Screen {

	Graphics graphics;
	GameState gamestate;
	SpriteBatcher batcher;
	Rectangle playbounds, resetbounds, unlockbounds;
	boolean playPressed, volumePressed, resetPressed, unlockPressed, isShown;
	Circle volumebounds;
	Vector2 touchpoint;
	Camera2D converter;
	TextureRegion play, volume, speaker, reset, unlock;

	public MainMenuScreen(Game game) {
		super(game);
		graphics = game.getGraphics();
		gamestate = game.getState();
		touchpoint = new Vector2();
		converter = new Camera2D(graphics, World.WORLD_WIDTH, World.WORLD_HEIGHT);
		batcher = new SpriteBatcher(graphics, 100);
		playbounds = new Rectangle(12, 36, 32, 12);
		resetbounds = new Rectangle(0, 70, 10, 10);
		unlockbounds = new Rectangle(38, 70, 10, 10);
		// When the has_ads resource is true the sound button is raised from y = 4 to y = 12;
		// present draws it at this circle's centre, so sprite and hit area stay together.
		if (game.getResources().getBoolean(R.bool.has_ads)) volumebounds = new Circle(4, 12, 4);
		else
			volumebounds = new Circle(4, 4, 4);

		// The first update only sets this flag, so checkPrompt first runs on the second update
		// after the screen is built.
		isShown = false;

		Assets.playMusic(Assets.maintheme);
		// Sends NOT_RUNNING to the game's handler, where LevelSelectScreen sends RUNNING.
		game.handler.sendEmptyMessage(BlockShiftGame.NOT_RUNNING); 

	}

	@Override
	public void update(float deltaTime) {
		if (isShown) {
			checkPrompt();
		}
		else
			isShown = true;
		List<InputEvents.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		for (int i = 0; i < touchEvents.size(); i++) {
			InputEvents.TouchEvent event = touchEvents.get(i);
			touchpoint.set(event.x, event.y);
			converter.touchToWorld(touchpoint);
			// touch down
			if (event.type == 0) {
				// A touch from any pointer but the first ends processing of all remaining events
				// this frame.
				if (event.pointer > 0) return;
				if (OverlapTester.pointInRectangle(playbounds, touchpoint)) {
					playPressed = true;
				}
				if (OverlapTester.pointInCircle(volumebounds, touchpoint)) {
					volumePressed = true;
				}
				if (OverlapTester.pointInRectangle(resetbounds, touchpoint)) {
					resetPressed = true;
				}
				if (OverlapTester.pointInRectangle(unlockbounds, touchpoint)) {
					unlockPressed = true;
				}
			}
			// touch up
			if (event.type == 1) {
				if (event.pointer > 0) return;
				// Play acts on release only if the press also began inside playbounds.
				if (OverlapTester.pointInRectangle(playbounds, touchpoint) && playPressed) {
					Assets.playSound(Assets.click);
					game.setScreen(new WorldSelectScreen(game));
				}
				if (OverlapTester.pointInCircle(volumebounds, touchpoint) && volumePressed) {
					gamestate.toggleMute();
					Assets.playSound(Assets.click);
				}
				// Cleared on every primary release, so dragging off a control before lifting
				// cancels it.
				resetPressed = false;
				volumePressed = false;
				playPressed = false;
				unlockPressed = false;
			}
		}
	}

	@Override
	public boolean back() {
		// Does nothing and returns false, where LevelSelectScreen.back changes screen and returns
		// true.
		return false;
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = graphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// Each beginBatch takes one texture, so the background, the menuatlas buttons and the
		// helpatlas label are drawn in three batches, in that order.
		batcher.beginBatch(Assets.title);
		batcher.drawSprite(24, 40, World.WORLD_WIDTH, World.WORLD_HEIGHT, Assets.background);
		batcher.endBatch();

		batcher.beginBatch(Assets.menuatlas);
		if (playPressed) play = Assets.textbuttonpushed;
		else
			play = Assets.textbutton;
		if (resetPressed) reset = Assets.textbuttonpushed;
		else
			reset = Assets.textbutton;
		if (unlockPressed) unlock = Assets.textbuttonpushed;
		else
			unlock = Assets.textbutton;
		if (volumePressed) volume = Assets.circlebuttonpushed;
		else
			volume = Assets.circlebutton;
		// soundEnabled is a static flag on GameState, read directly rather than through gamestate.
		if (GameState.soundEnabled) speaker = Assets.volumeon;
		else
			speaker = Assets.volumeoff;

		batcher.drawSprite(24, 40, 29, 10, play);
		batcher.drawSprite(volumebounds.center.x, volumebounds.center.y, 7, 7, volume);
		batcher.drawSprite(volumebounds.center.x, volumebounds.center.y, 5, 5, speaker);

		batcher.endBatch();

		batcher.beginBatch(Assets.helpatlas);
		// Drawn after the play button sprite so the text sits on top of it.
		Assets.font.drawText(batcher, "PLAY!", 24.4f, 40, 6, Font.ALIGN_CENTER);
		batcher.endBatch();

	}

	/**
	 * Sends PROMPT_RATING while "hasRated" is false. The first time, it fires once numLaunches
	 * exceeds 3 and then sets isOld. After that it needs more than 7 days and more than 20 launches.
	 * Zeroing numLaunches and lastDate keeps it from firing again on the next frame.
	 */
	public void checkPrompt() {
		SharedPreferences prefs = game.getSharedPreferences("prefs", Context.MODE_PRIVATE);
		// Defaults to false when the key has never been written, so the prompt stays possible
		// until hasRated is stored as true.
		boolean rated = prefs.getBoolean("hasRated", false);
		if (!rated) {
			if (!gamestate.isOld) {
				if (gamestate.numLaunches > 3) {
					game.handler.sendEmptyMessage(BlockShiftGame.PROMPT_RATING);
					gamestate.isOld = true;
					gamestate.numLaunches = 0;
					gamestate.lastDate = 0;
				}
			} else {
				if (gamestate.daysPassed > 7 && gamestate.numLaunches > 20) {
					game.handler.sendEmptyMessage(BlockShiftGame.PROMPT_RATING);
					gamestate.numLaunches = 0;
					gamestate.lastDate = 0;
				}
			}
		}
	}

	@Override
	public void pause() {}

	@Override
	public void resume() {
		GL10 gl = graphics.getGL();
		gl.glViewport(0, 0, graphics.getWidth(), graphics.getHeight());
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// The projection maps world units onto the viewport, matching the coordinates touchToWorld
		// produces.
		gl.glOrthof(0, World.WORLD_WIDTH, 0, World.WORLD_HEIGHT, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

	}

	@Override
	public void dispose() {}
}
