/*
 * Draws a grid of level buttons plus a back button, and turns a touch-down followed by a touch-up
 * on the same unlocked button into a loadLevel call for that level. update and present walk the
 * same grid separately: update steps the rectangle bounds by HOFFSET per button, wraps rows, then
 * restores STARTX, STARTY; present steps the centre x, y the same way and restores CENTERX,
 * CENTERY. Touch-down sets isPressed or backPressed, present reads them to choose pushed sprites,
 * and every primary touch-up clears them.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.framework.Graphics;
import com.bridetia.badlogic.framework.InputEvents;
import com.bridetia.badlogic.framework.Screen;
import com.bridetia.badlogic.gl.Camera2D;
import com.bridetia.badlogic.gl.Font;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.badlogic.gl.Texture;
import com.bridetia.badlogic.gl.TextureRegion;
import com.bridetia.badlogic.math.OverlapTester;
import com.bridetia.badlogic.math.Rectangle;
import com.bridetia.badlogic.math.Vector2;
import com.bridetia.cratesondeck.levels.LevelLoader;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class LevelSelectScreen extends Screen {

	public final int PERROW = 5;//buttons per row

	//button dimensions
	public final float BUTTONHEIGHT = 8f, BUTTONWIDTH = 7.5f, MARGIN = 1.3f, WIDTH = 45.4f,
			VSPACING = 2.4f, HSPACING = 1.316667f, STARTX = -6.2f, STARTY = 64.8f,
			CENTERX = -2.45f, CENTERY = 68.8f, HOFFSET = 8.816667f, VOFFSET = 10.4f;

	Graphics graphics;
	/**
	 * offset is added to each 1-based button index to form the level number passed to GameState
	 * and LevelLoader; with offset 0, button 7 means level 7.
	 */
	int offset = 0, numlevels = 30;
	GameState gamestate;
	Rectangle bounds, backbounds;
	/**
	 * Indexed by button number 1..numlevels, hence the extra slot; update never sets index 0.
	 */
	boolean[] isPressed;
	boolean backPressed;
	LevelLoader loader;
	SpriteBatcher batcher;
	TextureRegion button, backbutton;
	Vector2 touchpoint;
	/**
	 * Converts screen touch coordinates into the WORLD_WIDTH by WORLD_HEIGHT space that the button
	 * rectangles and sprites use.
	 */
	Camera2D converter;
	Texture backgroundTex;
	Coins coins;
	/**
	 * Centre of the button being drawn in present, put back to CENTERX, CENTERY at the end of each
	 * frame.
	 */
	float x, y;

	public LevelSelectScreen(Game game) {
		super(game);
		graphics = game.getGraphics();
		gamestate = game.getState();
		gamestate.getCoinTotal();
		loader = new LevelLoader(game);
		isPressed = new boolean[numlevels + 1];
		touchpoint = new Vector2();
		converter = new Camera2D(graphics, World.WORLD_WIDTH, World.WORLD_HEIGHT);
		batcher = new SpriteBatcher(graphics, 300);
		button = Assets.levellocked;
		backbutton = Assets.greenbutton;
		coins = new Coins(batcher);
		backbounds = new Rectangle(0, 0, 8, 8);
		// Reused hit rectangle moved across the grid on each touch; it starts one HOFFSET left of
		// the first column, so the first step lands at x = -6.2 + 8.816667 ≈ 2.62.
		bounds = new Rectangle(STARTX, STARTY, BUTTONWIDTH, BUTTONHEIGHT);
		x = CENTERX;
		y = CENTERY;
		Assets.playMusic(Assets.maintheme);
		game.handler.sendEmptyMessage(BlockShiftGame.RUNNING); 

	}

	@Override
	public void update(float deltaTime) {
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
				for (int n = 1; n <= numlevels; n++) {
					bounds.lowerLeft.x += HOFFSET;
					// wrap to the next row after PERROW buttons
					if (bounds.lowerLeft.x > 37.88333f) {
						// Back to the first column, the same x the first step from STARTX reaches,
						// and one row (VOFFSET 10.4) lower; the first row keeps y = 64.8.
						bounds.lowerLeft.x = 2.6166668f;
						bounds.lowerLeft.y -= VOFFSET;
					}
					// Only a level for which getLevel returns true can be marked pressed, so
					// locked buttons ignore touches.
					if (OverlapTester.pointInRectangle(bounds, touchpoint)
							&& gamestate.getLevel(offset + n)) {
						isPressed[n] = true;
					}
				}

				// back button - return to worlds screen
				if (OverlapTester.pointInRectangle(backbounds, touchpoint)) {
					backPressed = true;
				}
				// Restores the start position so the next event walks the grid from the first
				// button again.
				bounds.lowerLeft.set(STARTX, STARTY);
			}
			// touch up
			if (event.type == 1) {
				if (event.pointer > 0) return;
				for (int n = 1; n <= numlevels; n++) {
					bounds.lowerLeft.x += HOFFSET;
					// wrap to the next row after PERROW buttons
					if (bounds.lowerLeft.x > 37.88333f) {
						bounds.lowerLeft.x = 2.6166668f;
						bounds.lowerLeft.y -= VOFFSET;
					}

					// Loads only when the release is over the same button that was pressed on
					// touch-down.
					if (OverlapTester.pointInRectangle(bounds, touchpoint) && isPressed[n]) {
						Assets.playSound(Assets.click);
						loader.loadLevel(offset + n);
					}
				}
				// back button
				if (OverlapTester.pointInRectangle(backbounds, touchpoint) && backPressed) {
					back();
				}
				bounds.lowerLeft.set(STARTX, STARTY);
				// Any primary release clears every press, so lifting off a button cancels it.
				for (int j = 0; j < isPressed.length; j++)
					isPressed[j] = false;
				backPressed = false;
			}
		}
	}

	@Override
	public boolean back() {
		Assets.playSound(Assets.click);
		// Replaces this screen with the world selection screen; update calls this on a release
		// over a pressed back button.
		game.setScreen(new WorldSelectScreen(game));
		return true;
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = graphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		batcher.beginBatch(backgroundTex);
		batcher.drawSprite(24, 40, World.WORLD_WIDTH, World.WORLD_HEIGHT, Assets.background);
		batcher.endBatch();

		batcher.beginBatch(Assets.menuatlas);

		coins.drawCoinFraction(31, 76.1f, 4f, gamestate, offset, numlevels);
		coins.drawCoinFraction(31, 76.1f, 4f, gamestate, offset, numlevels);

		if (backPressed) backbutton = Assets.greenbuttonpushed;
		else
			backbutton = Assets.greenbutton;
		batcher.drawSprite(5, 5, 7, 7.4f, backbutton);
		batcher.drawSprite(5, 5, 5, 5, Assets.back);

		for (int i = 1; i <= numlevels; i++) {
			x += HOFFSET;
			// wrap to the next row after PERROW buttons
			if (x > 41.63333f) {
				// Drawing uses centres and hit testing uses lower-left corners: 6.366667 -
				// 2.6166668 = 3.75 = BUTTONWIDTH / 2 and CENTERY - STARTY = 4 = BUTTONHEIGHT / 2,
				// so each sprite sits over its rectangle.
				x = 6.366667f;
				y -= VOFFSET;
			}
			// Each else pairs with the nearest if: unlocked levels show blue, pushed while held,
			// and the last else gives levellocked when getLevel is false.
			if (gamestate.getLevel(offset + i)) if (isPressed[i]) button = Assets.bluebuttonpushed;
			else
				button = Assets.bluebutton;
			else
				button = Assets.levellocked;

			batcher.drawSprite(x, y, BUTTONWIDTH, BUTTONHEIGHT, button);
			// Only unlocked buttons get their number and the coins stored for that level.
			if (gamestate.getLevel(offset + i)) {
				Assets.numfont.drawText(batcher, "" + i, x, y, 3.5f, Font.ALIGN_CENTER);
				coins.drawCoins(x, y - 4f, 2.2f, gamestate.getCoins(offset + i));
			}
		}
		batcher.endBatch();
		x = CENTERX;
		y = CENTERY;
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
