/*
 * Runs one level's screen: update picks its work from the screen state (ready, running, paused,
 * completed, over, quit), and present draws the background, the world, the HUD and the overlay for
 * that state. While running, it passes frame time and touches to World. It turns World's completed
 * or failed state into screen states. It also samples the accelerometer, so holding the device a
 * new way turns gravity and the HUD with it. Menu buttons work in two steps: a press marks the
 * button in buttonPressed, and a release over the same button acts. setGravity writes the static
 * World.gravity and World.angle, which other classes read.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.framework.Graphics;
import com.bridetia.badlogic.framework.InputEvents;
import com.bridetia.badlogic.framework.Screen;
import com.bridetia.badlogic.gl.Camera2D;
import com.bridetia.badlogic.gl.FPSCounter;
import com.bridetia.badlogic.gl.Font;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.badlogic.math.OverlapTester;
import com.bridetia.badlogic.math.Rectangle;
import com.bridetia.badlogic.math.Vector2;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class GameScreen extends Screen {

	// constants	
	public static final int GAME_RUNNING=0;
	public static final int GAME_COMPLETED=1;
	public static final int GAME_OVER=2;
	public static final int GAME_PAUSED=3;
	public static final int GAME_READY=4;
	public static final int GAME_QUIT=5;

	/**
	 * Orientation codes are also angles in degrees: setGravity stores the same values in
	 * World.angle, so the constructor and setLevel can pass World.angle back in as an orientation.
	 */
	public static final int PORTRAIT=0;
	public static final int LANDSCAPE=270;
	public static final int PORTINV=180;
	public static final int LANDINV=90;
	// tilt sensitivity
	public static final int TILT=4;				

	FPSCounter counter=new FPSCounter();	
	Graphics graphics;
	GameState gamestate;
	// camera transform
	Camera2D converter;				
	World world;
	SpriteBatcher batcher;
	// up/down, left/right direction
	Vector2 horDirection,verDirection;
	WorldRenderer renderer;
	Menu menu;
	QuitScreen quit;
	// the ui touch point
	Vector2 touchpoint;				
	// tilt navigation	
	int orientation,orientation2;
	// to check input
	float accelX,accelY;
	/**
	 * Index 0 is volume, 1 to 3 are button1 to button3, and 4 is quit. A press sets a flag, and
	 * any release clears all five.
	 */
	boolean[] buttonPressed;
	/**
	 * Rating of 1 to 3 from calcCoins, also used as the number of following levels to unlock.
	 */
	int coins;
	// graphics position
	Vector2 pause,moves,par,parnum;
	Rectangle pausebounds;
	/**
	 * Seconds since checkAccel took its first orientation sample.
	 */
	float orientdelta;
	
	public GameScreen(Game game,World world) {
		super(game);
		graphics = game.getGraphics();		
		gamestate=game.getState();
		converter = new Camera2D(graphics, World.WORLD_WIDTH, World.WORLD_HEIGHT);				
		this.world = world;
		batcher = new SpriteBatcher(graphics, 500);
		horDirection=new Vector2();
		verDirection=new Vector2();
		renderer=new WorldRenderer(this, world, batcher);
		menu = new Menu(this,game,batcher);
		quit=new QuitScreen(this);
		touchpoint = new Vector2();
		orientation=-1;
		orientation2=-1;
		buttonPressed=new boolean[5];
		coins=0;
		pause=new Vector2();
		moves=new Vector2();
		par=new Vector2();
		parnum=new Vector2();
		pausebounds=new Rectangle(0,0,6,6);

		state = GAME_READY;
		// setGravity fills pause, moves, par and parnum only if World.gravity does not already
		// point this way.
		setGamePosition(World.angle);	
				
		Assets.stopMusic();		
	}

	@Override
	public void update(float dt) {
		switch(state){			
		case GAME_QUIT:
			quit.update(game, horDirection, verDirection);
			break;
		case GAME_READY:
			updateReady(dt);
			break;
		case GAME_RUNNING:
			// The handler gets RUNNING on every running frame and NOT_RUNNING on every menu frame.
			game.handler.sendEmptyMessage(BlockShiftGame.RUNNING);
			updateRunning(dt);
			break;		
		// There is no break here, so a completed level also runs the GAME_OVER and GAME_PAUSED
		// code. Coins are recomputed and levels unlocked again on every frame, which repeats the
		// same result.
		case GAME_COMPLETED:
			calcCoins();
			int number=coins;
			// Levels whose number mod 30 is 0 or 29 unlock only the next level. For example, level
			// 12 with 3 coins unlocks 13, 14 and 15, but level 29 unlocks only 30.
			if((world.levelno%30==0)||(world.levelno%30==29)){
				number=1;
			}
			for(int i=1;i<=number;i++){
				gamestate.unlockLevel(world.levelno+i);
			}
		// Falls through as well: after a finished level, tilting still turns the view, but a
		// paused game does not poll the sensor.
		case GAME_OVER:
			checkAccel(game.getInput().getAccelX(),game.getInput().getAccelY(),dt);
		case GAME_PAUSED:
			game.handler.sendEmptyMessage(BlockShiftGame.NOT_RUNNING);					
			Assets.setMusicVolume(0.1f);				
			updateMenu(dt);
			break;
		}
	}

	public void updateReady(float dt) {
		// Any touch event, press or release, starts the level.
		if (game.getInput().getTouchEvents().size() > 0) {
			world.startLevel();
			state = GAME_RUNNING;			
		}
	}

	public void updateRunning(float dt) {		

		// Resumes slide sounds that updateMenu paused for boxes still sliding.
		for(int i=0;i<World.boxes.size();i++){
			Box box=World.boxes.get(i);
			if(box.sliding){
				Assets.slide.resume(box.streamId);
			}
		}
		// transform the touch position to world space
		List<InputEvents.TouchEvent> events = game.getInput().getTouchEvents();
		for(int i=0;i<events.size();i++){
			InputEvents.TouchEvent event=events.get(i);
			touchpoint.set(event.x, event.y);
			converter.touchToWorld(touchpoint);
			// touch released
			if(event.type ==1){	
				// A release on the pause icon returns at once, so World is not updated on that
				// frame.
				if(OverlapTester.pointInRectangle(pausebounds, touchpoint)){
					Assets.playSound(Assets.click);
					state = GAME_PAUSED;	
					return;
				}
			}
		}
		
		// The same events list is later passed to moveBox, so a touch is checked for pause first
		// and then used for moving boxes.
		world.update(dt);

		// While anything moves, the last box the player moved is snapped to the grid once and then
		// cleared.
		if (world.inMotion()) {
			if (world.currentbox != null) {
				BoxCollision.align(world.currentbox);
				world.currentbox = null;
			}
		} else {
			
			// if explosions occurr schedule further explosions
			BombBox.checkExplosions(World.boxes, World.movecounter);
										
			// if no explosions
			if(!world.isExploding()&&!world.isCompleted()&&!world.isFailed()){					
				// input	
				world.moveBox(events,converter);				
				// Input and tilt are read only when nothing moves, explodes, or has ended the
				// level.
				accelX=game.getInput().getAccelX();					
				accelY=game.getInput().getAccelY();					
				checkAccel(accelX,accelY,dt);					
			}							
		}
	
		// update game state			
		if (world.state == World.COMPLETED) {			
			state = GAME_COMPLETED;
			Assets.playSound(Assets.winsound);				
		}
		else if (world.state == World.FAILED) {
			state = GAME_OVER;
			Assets.playSound(Assets.failsound);
		}
		menu.update(state,horDirection,verDirection);
	}


	public void updateMenu(float dt){
		// Pauses the slide sound of every sliding box while a menu is shown.
		for(int i=0;i<World.boxes.size();i++){
			Box box=World.boxes.get(i);
			if(box.sliding){
				Assets.slide.pause(box.streamId);
			}
		}

		List<InputEvents.TouchEvent> events = game.getInput().getTouchEvents();	
		menu.update(state,horDirection,verDirection);

		for(int i=0;i<events.size();i++){
			InputEvents.TouchEvent event=events.get(i);
			touchpoint.set(event.x, event.y);
			converter.touchToWorld(touchpoint);
			// Only the first finger counts: a later pointer stops the loop and drops the rest of
			// this frame's events.
			if(event.pointer>0) break;

			// touch pressed
			if(event.type==0){
				if (OverlapTester.pointInCircle(menu.volumebounds, touchpoint)) {
					buttonPressed[0]=true;						
				}
				if (OverlapTester.pointInCircle(menu.quitbounds, touchpoint)) {
					buttonPressed[4]=true;						
				}
				if(OverlapTester.pointInRectangle(menu.button1bounds,touchpoint)){
					buttonPressed[1]=true;
				}
				if(OverlapTester.pointInRectangle(menu.button2bounds,touchpoint)){
					buttonPressed[2]=true;					
				}					
				if(OverlapTester.pointInRectangle(menu.button3bounds,touchpoint)){
					buttonPressed[3]=true;
				}					
			}

			// touch released
			if(event.type==1){
				if (OverlapTester.pointInCircle(menu.volumebounds, touchpoint)) {
					if(buttonPressed[0]){
						gamestate.toggleMute();
						Assets.playSound(Assets.click);
					}
				}
				if (OverlapTester.pointInCircle(menu.quitbounds, touchpoint)) {
					if(buttonPressed[4]){
						Assets.playSound(Assets.click);						
						// Saves the current state so back() can restore it when leaving the quit
						// dialog.
						quit.state=state;
						state=GAME_QUIT;
						quit.update(game, horDirection, verDirection);
					}
				}
				if(OverlapTester.pointInRectangle(menu.button1bounds,touchpoint)){
					if(buttonPressed[1]){
						Assets.playSound(Assets.click);
						Assets.pauseMusic();
						world.restart(this);						
					}
				}
				if(OverlapTester.pointInRectangle(menu.button2bounds,touchpoint)){
					if(buttonPressed[2]){
						Assets.playSound(Assets.click);
						Assets.stopMusic();
						world.back(game);							
					}
				}
				if(OverlapTester.pointInRectangle(menu.button3bounds,touchpoint)){
					if(buttonPressed[3]){
						Assets.playSound(Assets.click);				
						// The third button resumes a paused game and raises the volume from 0.1
						// back to 0.8, or loads the next level after a win. In GAME_OVER it does
						// nothing.
						if(state==GAME_PAUSED){
							state=GAME_RUNNING;		
							Assets.setMusicVolume(0.8f);
						}
						else if(state==GAME_COMPLETED){
							Assets.pauseMusic();								
							world.nextLevel(this,game);
						}
					}
				}
				for (int b=0;b<5;b++){
					buttonPressed[b]=false;
				}
			}
		}					
	}
			
	
	@Override
	public void present(float dt) {
		GL10 gl = graphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// Drawing uses up to three batches: the level background texture, the game atlas for boxes
		// and HUD, then the help atlas or the menu.
		batcher.beginBatch(world.backgroundTex);				
		batcher.drawSprite(24, 40, World.WORLD_WIDTH, World.WORLD_HEIGHT, Assets.background);			
		world.drawBackground(batcher);		
		if(state!=GAME_READY){
			world.drawInstructions(batcher);
		}				
		batcher.endBatch();
			
		batcher.beginBatch(Assets.gameatlas);	
		renderer.renderWorld();				
		if(state==GAME_RUNNING){											
			batcher.drawSprite(pause.x, pause.y, 5, 5,World.angle, Assets.pause);	
		}			
		batcher.drawSprite(par.x, par.y, 6.7f, 3,World.angle, Assets.par);
		Assets.numfont.drawText(batcher, ""+world.par, parnum.x, parnum.y, 3, World.angle, Font.ALIGN_LEFT);
		Assets.numfont.drawText(batcher, ""+world.par, parnum.x, parnum.y, 3, World.angle, Font.ALIGN_LEFT);
		batcher.endBatch();
			
		// Before the first touch, a start prompt with two arrows in a fixed direction is shown
		// instead of the menu.
		if(state==GAME_READY){
			batcher.beginBatch(Assets.helpatlas);							
			Assets.font.drawText(batcher,"TOUCH SCREEN TO START", 24, 50, 3.3f, Font.ALIGN_CENTER);	
			batcher.drawSprite(7.5f, 36, 6, 4, 270, Assets.helparrow);
			batcher.drawSprite(40.5f, 36, 6, 4, 270, Assets.helparrow);
			Assets.font.drawText(batcher,"(THIS SIDE UP!)", 24, 35, 3, Font.ALIGN_CENTER);			
			batcher.endBatch();					
		}else if(state!=GAME_RUNNING){
			menu.render(state, buttonPressed);
		}		
		
		if(state ==GAME_QUIT){
			quit.present();
		}				
	}

	/**
	 * Changes orientation only after two samples agree. The first call records orientation, and
	 * the second sample is taken once more than 0.25 s has passed. Both are then reset, so the
	 * cycle starts again. For example, if accelX stays at 9, the first sample is LANDSCAPE, and
	 * about 0.3 s later the second is too, so setGamePosition(270) runs. A flat device leaves
	 * orientation at -1, so it samples again on the next frame.
	 */
	public void checkAccel(float accelX,float accelY,float dt){
		if(orientation==-1){
			setOrientation(accelX,accelY);
			orientdelta=0;
		}else if(orientdelta>0.25f){
			if(orientation2==-1){
				setOrientation2(accelX,accelY);
				if(orientation==orientation2){
					setGamePosition(orientation2);						
				}				
				orientation=-1;
				orientation2=-1;
			}	
		}
		orientdelta+=dt;
	}				

	/**
	 * Each test needs one axis beyond ±TILT and the other inside it, so the four cases cannot
	 * overlap. Diagonal tilts, such as accelX=5 and accelY=5, leave the value unchanged.
	 */
	public void setOrientation(float accelX,float accelY){
		if(accelY>TILT&&accelX<TILT&&accelX>-TILT) orientation=PORTRAIT;
		if(accelY<-TILT&&accelX<TILT&&accelX>-TILT) orientation=PORTINV;
		if(accelX>TILT&&accelY<TILT&&accelY>-TILT) orientation=LANDSCAPE;
		if(accelX<-TILT&&accelY<TILT&&accelY>-TILT) orientation=LANDINV;		
	}

	public void setOrientation2(float accelX,float accelY){
		if(accelY>TILT&&accelX<TILT&&accelX>-TILT) orientation2=PORTRAIT;
		if(accelY<-TILT&&accelX<TILT&&accelX>-TILT) orientation2=PORTINV;
		if(accelX>TILT&&accelY<TILT&&accelY>-TILT) orientation2=LANDSCAPE;
		if(accelX<-TILT&&accelY<TILT&&accelY>-TILT) orientation2=LANDINV;			
	}

	/**
	 * Acts only if setGravity made a change. It clears the selected box, moves the pause hit area,
	 * and sets the direction vectors from gravity. For example, gravity (GACCEL,0) gives
	 * horDirection (0,-1) and verDirection (1,0). During play, the turn also counts as a move, and
	 * every ghost box takes in any box at its position.
	 */
	public void setGamePosition(int orientation){				
		if(setGravity(orientation)){
			world.currentbox = null;
			pausebounds.set(pause);
			horDirection.set(World.gravity.y / World.GACCEL, -World.gravity.x / World.GACCEL);					
			verDirection.set(World.gravity.x / World.GACCEL, World.gravity.y / World.GACCEL);	
			if(state==GAME_RUNNING){
				World.movecounter++;
				world.movestring=""+World.movecounter;
				for (int i = 0; i < World.boxes.size(); i++) {
					Box box = World.boxes.get(i);					
					if (box.solidity == GhostBox.GHOST) {
						box.containBox();					
					}
					
					switch (box.type) {
					case -6:
						break;
					case -5:
						break;
					case Box.TYPE_GHOST:
						break;
					}
				}
			}				
		}
	}
	
	/**
	 * Each branch applies only if gravity does not already point that way. It then sets the angle
	 * and puts the HUD along the matching screen edge. It returns false for an unknown orientation
	 * or no change.
	 */
	public boolean setGravity(int orientation){		
		if(orientation==PORTRAIT&&World.gravity.y!=World.GACCEL){		
			World.gravity.set(0, World.GACCEL);	
			World.angle=0;
			pause.set(3,77);
			moves.set(24,77);
			par.set(38,77);
			parnum.set(43.5f,77);
			return true;
		}else if(orientation==PORTINV&&World.gravity.y!=-World.GACCEL){		
			World.gravity.set(0, -World.GACCEL);	
			World.angle=180;
			pause.set(45,3);
			moves.set(24,3);
			par.set(10,3);
			parnum.set(4.5f,3);
			return true;
		}else if(orientation==LANDSCAPE&&World.gravity.x!=World.GACCEL){				
			World.gravity.set(World.GACCEL, 0);	
			World.angle=270;
			pause.set(45,77);
			moves.set(46.5f,40);
			par.set(46.5f,17);
			parnum.set(46.5f,11);
			return true;
		}else if(orientation==LANDINV&&World.gravity.x!=-World.GACCEL){				
			World.gravity.set(-World.GACCEL, 0);	
			World.angle=90;
			pause.set(3,3);
			moves.set(1.5f,40);
			par.set(1.5f,63);
			parnum.set(1.5f,70);
			return true;
		}
		return false;
	}
	
	/**
	 * Compares moves to par: a ratio of 1 or less earns 3 coins, 2.5 or less earns 2, and more
	 * earns 1. For example, par 4 with 9 moves gives 2.25, so 2 coins. A par of 0 counts as 1 with
	 * one extra move, so 0 moves earns 3 coins and 1 move earns 2. Only a better score is saved.
	 */
	public void calcCoins(){		
		int par=world.par;
		int moves=World.movecounter;
		if(par==0){
			par=1;
			moves++;
		}
		float result=(float)moves/par;		
		
		if(result<=1){
			coins=3;
		}else if(result<=2.5f){
			coins=2;
		}else{
			coins=1;
		}
		
		if(gamestate.getCoins(world.levelno)<coins){
			gamestate.setCoins(world.levelno, coins);
		}	
	}

	/**
	 * Reuses this screen for another World, pointing the renderer at it and going back to the
	 * ready prompt.
	 */
	public void setLevel(World world){
		this.world=world;
		state=GAME_READY;
		coins=0;
		renderer.world=this.world;
		setGamePosition(World.angle);
	}
	@Override
	public void pause() {
		state = GAME_PAUSED;
	}

	@Override
	public void resume() {
		GL10 gl = graphics.getGL();
		// Sets an orthographic projection where one unit equals one world unit, with alpha
		// blending for sprites.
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

	public void showAds() {
	
	}

	public void hideAds() {
	
	}
	
	@Override
	public boolean back(){
		Assets.playSound(Assets.click);
		switch(state){
		case GAME_OVER:
		case GAME_COMPLETED:
			Assets.stopMusic();
			world.back(game);
			break;
		case GAME_PAUSED:
			Assets.setMusicVolume(0.8f);
			state=GAME_RUNNING;
			break;
		case GAME_RUNNING:
			state=GAME_PAUSED;
			break;
		case GAME_QUIT:
			state=quit.state;
			break;
		}					
		return true;
	}

}
