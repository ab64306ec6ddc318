/*
 * Shows one button per world in a column, lets the player pick an unlocked world or go back, and
 * draws each locked world shaded with its coin requirement. The constructor refreshes the coin
 * total and unlock flags in the shared game state before anything reads them. Touch handling has
 * two phases: touch down records which button was hit, and touch up acts only if the finger is
 * released over a button that was marked on the way down. Both update and present walk the field y
 * down one OFFSET per row, and each must leave it at STARTY when it finishes.
 */
package com.bridetia.cratesondeck;

import android.content.Intent;
import android.net.Uri;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.framework.Graphics;
import com.bridetia.badlogic.framework.InputEvents;
import com.bridetia.badlogic.framework.Screen;
import com.bridetia.badlogic.gl.Camera2D;
import com.bridetia.badlogic.gl.Font;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.badlogic.gl.TextureRegion;
import com.bridetia.badlogic.math.OverlapTester;
import com.bridetia.badlogic.math.Rectangle;
import com.bridetia.badlogic.math.Vector2;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class WorldSelectScreen extends Screen {
	Graphics graphics;
	WorldLoader loader;
	SpriteBatcher batcher;
	Camera2D converter;
	GameState gamestate;
	TextureRegion backbutton;
	
	// vertical spacing between world buttons
	public static final float OFFSET = 15.9f;
	
	//starting point for buttons
	public static final float STARTX = 24f;
	public static final float STARTY = 65f;
	
	/**
	 * x stays at STARTX; y is a cursor, so row j sits at STARTY - (j - 1) * OFFSET, e.g. world 1
	 * at 65 and world 2 at 49.1.
	 */
	float x,y;
	int numworlds;
	Coins coins;
	Vector2 touchpoint;
	Rectangle bounds, backbounds;
	/**
	 * Indexed by world number from 1 to numworlds, so it holds one extra slot and index 0 is never
	 * set.
	 */
	boolean[] isPressed;
	boolean backPressed;
	String[][] names;
	
	public WorldSelectScreen(Game game) {
		super(game);
		graphics = game.getGraphics();
		
		gamestate = game.getState();
		gamestate.getCoinTotal(); // updates the coin total
		gamestate.unlockWorlds(); // unlocks any worlds
		
		// numworlds drives every row loop here, so worldunlocked and REQCOINS must cover indices
		// up to it, and names must hold numworlds rows.
		numworlds = game.getResources().getInteger(R.integer.world_count);
		loader = new WorldLoader(game);
		
		touchpoint = new Vector2();
		converter = new Camera2D(graphics, World.WORLD_WIDTH, World.WORLD_HEIGHT);
		batcher = new SpriteBatcher(graphics, 100);
		coins = new Coins(batcher);
		backbutton = Assets.greenbutton;
		
		// YOU MUST UPDATE THIS WHEN ADDING A NEW WORLD
		names = new String[][]{{"GRAVITY", "GALLEON"},{"GHOST", "SHIP"}};
		
		isPressed = new boolean[numworlds + 1];
		// The back button rectangle is 8 units higher when the has_ads resource flag is true;
		// present centres the button sprites on whichever rectangle is chosen.
		if (game.getResources().getBoolean(R.bool.has_ads) == true)
			backbounds = new Rectangle(0, 8, 8, 8);
		else
			backbounds = new Rectangle(0, 0, 8, 8);
		// One 46 by 20 rectangle is reused for every row by moving it with set before each hit
		// test.
		bounds = new Rectangle(0, 0, 46, 20);
		x = STARTX; y = STARTY;
		game.handler.sendEmptyMessage(BlockShiftGame.NOT_RUNNING);
	}
	
	@Override
	public void update(float deltaTime) {
		List<InputEvents.TouchEvent> events = game.getInput().getTouchEvents();
		
		for (int i = 0; i < events.size(); i++) {
			InputEvents.TouchEvent event = events.get(i);
			touchpoint.set(event.x, event.y);
			converter.touchToWorld(touchpoint);
			
			// Touch down only marks presses; nothing is loaded until the matching touch up.
			if (event.type == 0) { // touch down
				// A touch from any finger after the first ends processing of the whole event list
				// for this frame, including later events.
				if (event.pointer > 0) 
					return;
				
				for (int j = 1; j <= numworlds; j++) {
					bounds.set(x, y);
					// A locked world can't be marked pressed, so releasing over it does nothing.
					if (OverlapTester.pointInRectangle(bounds, touchpoint) && gamestate.worldunlocked[j] == true) {
						isPressed[j] = true;
					}
					y-=OFFSET;
				}
				
				if (OverlapTester.pointInRectangle(backbounds, touchpoint))
					backPressed = true;
				
				// After the loop y sits one row below the last world (33.2 with two worlds), so
				// this tests that slot and opens the market listing when the is_full flag is
				// false.
				if (game.getResources().getBoolean(R.bool.is_full) == false) { // if the full game isn't already installed
					bounds.set(x, y);
					if (OverlapTester.pointInRectangle(bounds, touchpoint)) { // if they touched
						Intent intent = new Intent(Intent.ACTION_VIEW); // send them to the market
						intent.setData(Uri.parse("market://details?id=com.bridetia.cratesondeck"));
						game.startActivity(intent);
					}
				}
				
				// Reset so the next event and present start from the top row.
				y = STARTY;
			}
			if (event.type == 1) { // touch up
				if (event.pointer > 0) 
					return;
				
				for (int j = 1; j <= numworlds; j++) {
					bounds.set(x, y);
					// Loads world j only if it was pressed down earlier in this gesture and
					// released over the same row.
					if (OverlapTester.pointInRectangle(bounds, touchpoint) && isPressed[j] == true) {
						Assets.playSound(Assets.click);
						loader.loadWorld(j);
					}
					y-=OFFSET;
				}
				
				if (OverlapTester.pointInRectangle(backbounds, touchpoint) && backPressed == true) {
					back();
				}
				
				// Every press flag is cleared on touch up, whether or not an action fired, so
				// dragging off a button before lifting cancels it.
				backPressed = false;
				
				for (int j = 0; j < isPressed.length; j++)
					isPressed[j] = false;
				
				y = STARTY;
			}
		}

	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = graphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		// Three batches follow, one per texture atlas: shades, then panels and text, then coin
		// counter and back button.
		batcher.beginBatch(Assets.worldselect);
		batcher.drawSprite(24, 40, World.WORLD_WIDTH, World.WORLD_HEIGHT, Assets.background);
		
		for (int i = 1; i <= numworlds; i++) { // shades every locked world
			if (gamestate.worldunlocked[i] == false) // world is locked
				batcher.drawSprite(x, y - 1, 48, 21.6f, Assets.shade);
			
			y -= OFFSET;
		}
		y = STARTY;
		batcher.endBatch();
		
		batcher.beginBatch(Assets.helpatlas);
		
		for (int i = 1; i <= numworlds; i++) {
			if (gamestate.worldunlocked[i] == true) { // if the world is unlocked
				batcher.drawSprite(x - 2.5f, y, 42, 20, Assets.woodshort);
				// play label and world name
				Assets.font.drawText(batcher, "PLAY!", 12.1f, y + 4.9f, 2.3f, Font.ALIGN_CENTER);
				// names is zero-based while worlds count from 1, hence i - 1; each name is split
				// over two lines.
				Assets.font.drawText(batcher, names[i-1][0], 19.3f, y + 1.5f, 4f, 20f, Font.ALIGN_CENTER);
				Assets.font.drawText(batcher, names[i-1][1], 26.5f, y - 1f, 4f, 20f, Font.ALIGN_CENTER);
			} else { // if the world is locked
				batcher.drawSprite(x - 2.5f, y, 42, 20, Assets.woodlocked);
				batcher.drawSprite(x - 1, y, 10, 15, Assets.lock);
				// Locked rows show the lock and the coin count from REQCOINS for that world.
				coins.drawCoinLabel(x - 1, y - 2, 5f, gamestate.REQCOINS[i]);
			}
			
			y-=OFFSET;
		}
		
		y = STARTY;
		batcher.endBatch();
		
		batcher.beginBatch(Assets.menuatlas);
		coins.drawCoinCounter(3.7f, 73 + 3.8f, 4.5f, gamestate);

		
		// The pushed sprite shows while a touch that began on the back button is held.
		if (backPressed == true)
			backbutton = Assets.greenbuttonpushed;
		else 
			backbutton = Assets.greenbutton;
		batcher.drawSprite(backbounds.center.x, backbounds.center.y, 7f, 7.4f, backbutton);
		batcher.drawSprite(backbounds.center.x, backbounds.center.y, 5f, 5f, Assets.back); // draws back arrow
		
		batcher.endBatch();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {
		// Sets an orthographic projection of World.WORLD_WIDTH by WORLD_HEIGHT, the same units
		// converter maps touches into, so drawing and hit tests agree; alpha blending lets shade
		// and lock sprites overlay the panels.
		GL10 gl = graphics.getGL();
		gl.glViewport(0, 0, graphics.getWidth(), graphics.getHeight());
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(0, World.WORLD_WIDTH, 0, World.WORLD_HEIGHT, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	@Override
	public void dispose() {

	}
	
	@Override
	public boolean back() {
		// Returns true after switching to the main menu; update also calls this directly when the
		// back button is released.
		Assets.playSound(Assets.click);
		game.setScreen(new MainMenuScreen(game));
		return true;
	}

}
