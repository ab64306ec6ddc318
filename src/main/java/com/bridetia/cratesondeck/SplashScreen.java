/*
 * Shows a full-screen splash image, loads the game assets and then opens the main menu. The first
 * update only marks the splash as shown, so one frame is presented before the blocking Assets.load
 * call on the second update. The menu opens once the game reports its state loaded and upTime, the
 * sum of deltaTime, has passed 4.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.framework.Graphics;
import com.bridetia.badlogic.framework.Screen;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.badlogic.gl.Texture;
import com.bridetia.badlogic.gl.TextureRegion;

import javax.microedition.khronos.opengles.GL10;

public class SplashScreen extends Screen {

	Graphics graphics;
	SpriteBatcher batcher;
	boolean screenShown, assetsLoaded;
	float upTime;
	Texture splash;
	TextureRegion screen;
	
	public SplashScreen(Game game) {
		super(game);
		graphics = game.getGraphics();
		batcher = new SpriteBatcher(graphics,20);
		screenShown = false;
		assetsLoaded = false;
		upTime = 0;
		splash = new Texture(game, "Splash Screen.png");
		screen = new TextureRegion(splash, 0,0,480,800);
	}
	
	@Override
	public void update(float deltaTime) {
		
		if(screenShown && !assetsLoaded){
			Assets.load(game);
			if(game.debuggable) game.finish();
			assetsLoaded = true;
		}
		else if(!assetsLoaded)
			screenShown = true;
		
		upTime += deltaTime;
		
		if(game.debuggable) game.finish();
		if(game.isStateLoaded() && upTime > 4) game.setScreen(new MainMenuScreen(game));
			
	}

	@Override
	public void present(float deltaTime) {
		
		GL10 gl = graphics.getGL();
		
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		batcher.beginBatch(splash);
		// (24, 40) is the centre of the 48 by 80 world, so the image fills the whole view.
		batcher.drawSprite(24, 40, World.WORLD_WIDTH, World.WORLD_HEIGHT, screen);
		batcher.endBatch();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		GL10 gl = graphics.getGL();

		gl.glViewport(0, 0, graphics.getWidth(), graphics.getHeight());
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Maps world units onto the full surface: x runs from 0 to 48 and y from 0 to 80.
		gl.glOrthof(0, World.WORLD_WIDTH, 0, World.WORLD_HEIGHT, -1, 1);
		
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		splash.reload();
	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean back() {
		return false;
	}
}
