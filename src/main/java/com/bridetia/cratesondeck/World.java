/*
 * Base class for a puzzle level: it holds the boxes and goals, steps and collides the boxes each
 * frame, lets the player drag one box at a time, and tests for a win or a loss. The box lists,
 * gravity, angle and movecounter are static and so shared by every World; each constructor
 * replaces boxes and gravity and resets angle and movecounter, and other classes read them as
 * World.boxes and World.angle. startLevel must run after the level has filled boxes, since it
 * copies the static boxes into statics.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.framework.InputEvents;
import com.bridetia.badlogic.framework.Music;
import com.bridetia.badlogic.gl.Camera2D;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.badlogic.gl.Texture;
import com.bridetia.badlogic.math.OverlapTester;
import com.bridetia.badlogic.math.Rectangle;
import com.bridetia.badlogic.math.Vector2;

import java.util.ArrayList;
import java.util.List;

public abstract class World {
	
	public static final float WORLD_WIDTH = 48;
	public static final float WORLD_HEIGHT = 80;
	public static final float GACCEL = -80;
	/**
	 * The left and right borders are 3 units wide and 70 tall, leaving 5 units above and below for
	 * the 5-unit top and bottom borders, which span the full width of 48.
	 */
	public static final Rectangle BORDER_LEFT = new Rectangle(0, 5, 3, WORLD_HEIGHT-10);
	public static final Rectangle BORDER_RIGHT = new Rectangle(WORLD_WIDTH-3, 5, 3, WORLD_HEIGHT-10);
	public static final Rectangle BORDER_TOP = new Rectangle(0, WORLD_HEIGHT-5, WORLD_WIDTH, 5);
	public static final Rectangle BORDER_BOTTOM = new Rectangle(0, 0, WORLD_WIDTH, 5);
	
	public static final int RUNNING = 0;
	public static final int COMPLETED = 1;
	public static final int FAILED = 2;
	
	public int state, numcolors, goalsreached;
	public List<Goal> goals;
	public static List<Box> boxes;
	public static List<Box> statics;
	public Box currentbox;
	public static Vector2 gravity;
	public Vector2 touchpoint;
	public Music music;
	public Texture backgroundTex;
	public static int angle, movecounter;
	public String movestring;
	/**
	 * Drag anchor and the finger's offset from it, measured along x when gravity has a y part and
	 * along y otherwise.
	 */
	public float startPos, deltaPos;
	public int levelno, par;
	
	public World() {
		gravity = new Vector2();
		angle = 0;
		goals = new ArrayList<Goal>();
		boxes = new ArrayList<Box>();
		currentbox = null;
		touchpoint = new Vector2();
		state = RUNNING;
		goalsreached = 0;
		movecounter = 0;
		movestring = "0";
		startPos = deltaPos = 0;
		levelno = 0;
		par = 3;
	}
	
	public void startLevel(){
		
		statics = StaticBox.getStatics(boxes);
		
		// When the level uses the shared track it keeps playing at volume 0.8; otherwise the
		// current track stops and the level's own track plays.
		if (Assets.music == music) {
			Assets.setMusicVolume(.8f);
			Assets.playMusic(Assets.music);
		} else {
			Assets.stopMusic();
			if (music.loaded)
				music.setVolume(.8f);
			Assets.playMusic(music);
		}
	}
	
	public void update(float deltaTime) {
		
		// Caps the step at 0.05, so a long frame moves boxes no further than a 0.05 step would.
		if (deltaTime > 0.05f)
			deltaTime = 0.05f;
		
		// Walks backwards so removing an exploded box does not shift the boxes still to be
		// visited.
		for (int i = boxes.size() - 1; i >= 0; i--) {
			
			Box box = boxes.get(i);

			box.update(deltaTime);
			
			if(box.state == Box.STATE_EXPLODING) {
				
				// An exploding box is removed once its state time passes EXPLODE_TIME.
				if (box.statetime > Box.EXPLODE_TIME)
					boxes.remove(box);
			}
		}
		
		checkCollisions();
	}
	
	public void checkCollisions(){
			
		BoxCollision.checkBorders(boxes);
		BoxCollision.checkBoxes(boxes);
			
	}
	
	public boolean inMotion(){
		for(int i = 0; i < boxes.size(); i++){
	         Box box = boxes.get(i);
	         if(box.velocity.x != 0 || box.velocity.y != 0)
	            return true;
		}
		return false;
	}
	
	public boolean isExploding(){
	     for(int i = 0; i < boxes.size(); i++){
	        Box box = boxes.get(i);
	        if(box.state == Box.STATE_EXPLODING)
	           return true;
	     }
	    return false;
	}
	
	/**
	 * Counts boxes whose type equals a goal's color and whose position equals that goal's position
	 * exactly; with two goals and two matching boxes the count is 2 and the level becomes
	 * COMPLETED. goalsreached is zeroed on both paths, so each call counts from zero.
	 */
	public boolean isCompleted(){
	    for (int i = 0; i < goals.size(); i++) {
	           Goal goal = goals.get(i);
	           for (int j = 0; j < World.boxes.size(); j++) {
	              Box box = World.boxes.get(j);
	              if (goal.color == box.type){
	                 if (goal.position.x == box.position.x && goal.position.y == box.position.y) {
	                    goalsreached += 1;
	                 }
	              }
	           }
	        }
	       
	       if (goalsreached == goals.size()){
	           state = COMPLETED;
	           goalsreached = 0;
	           return true;
	       }
	       else
	           goalsreached = 0;
	       return false;
	}
	
	/**
	 * Counts boxes that are colored themselves or carry a colored innerBox; with 3 goals and only
	 * 2 such boxes the level becomes FAILED.
	 */
	public boolean isFailed(){
		
		// positive types are colored boxes
		for (int i = 0; i<boxes.size(); i++){
			Box box = boxes.get(i);
			if (box.type > 0 || box.innerBox != null && box.innerBox.type > 0)
				numcolors++;
		}
	   		
		if (numcolors < goals.size()){
			state = FAILED;
			return true;
		}
		
		numcolors = 0;
		return false;
	}
	
	public void moveBox(List<InputEvents.TouchEvent> touchEvents, Camera2D converter){
		
		for(int i = 0; i < touchEvents.size(); i++) {
			InputEvents.TouchEvent event = touchEvents.get(i);
			
			if(event.pointer > 0) continue;
			
			// 0: touch down, 2: dragged, 1: touch up
			switch(event.type){
				case 0: {
					// Ignores a new press while a box is already held.
					if(currentbox != null)
						break;
					
					touchpoint.set(event.x, event.y);
					converter.touchToWorld(touchpoint);
					
					for(int j = 0; j < World.boxes.size(); j++){
						Box box = World.boxes.get(j);
						// Picks the first box in list order that is neither static nor in its ghost state.
						if (OverlapTester.pointInRectangle(box.bounds, touchpoint) && box.type != Box.TYPE_STATIC && (box.solidity != GhostBox.GHOST)){
							currentbox = box;
							// With gravity along y the box is dragged along x, and otherwise along
							// y; the box jumps so that startPos + deltaPos equals the touch
							// coordinate.
							if(gravity.y != 0){
								startPos = currentbox.position.x;
								deltaPos = touchpoint.x - startPos;
								currentbox.position.x = startPos + deltaPos;
							}
							else{
								startPos = currentbox.position.y;
								deltaPos = touchpoint.y - startPos;
								currentbox.position.y = startPos + deltaPos;
							}
							
							checkCollisions();
							break;
						}
					}

				} break;
	
				case 2: {
					if(currentbox != null){
						
						touchpoint.set(event.x, event.y);
						converter.touchToWorld(touchpoint);
		
						if (gravity.y != 0){
							// While the box sits at startPos + deltaPos, this makes deltaPos the
							// touch coordinate minus startPos. Once that reaches one box width the
							// box tries a single whole-width step: width 6, startPos 20 and
							// deltaPos 7 give dir 1 and position 26, kept with startPos 26 if
							// nothing overlaps, or reset to 20 otherwise.
							deltaPos += touchpoint.x - currentbox.position.x;
							float absDelta = Math.abs(deltaPos);
							if(absDelta >= currentbox.width){
								// Since absDelta is at least the width, dir is +1 or -1.
								int dir = (int) (deltaPos/absDelta);
								deltaPos = dir * currentbox.width;
								currentbox.position.x = startPos + deltaPos;
								currentbox.update(0);
								if (BoxCollision.hasOverlap(boxes)){
									currentbox.position.x = startPos;
								}
								else{
									startPos += deltaPos;
									deltaPos = 0;
								}
							}
							else currentbox.position.x = startPos + deltaPos;
						}
						else {
							deltaPos += touchpoint.y - currentbox.position.y;
							float absDelta = Math.abs(deltaPos);
							if(absDelta >= currentbox.height){
								int dir = (int) (deltaPos/absDelta);
								deltaPos = dir * currentbox.height;
								currentbox.position.y = startPos + deltaPos;
								currentbox.update(0);
								if (BoxCollision.hasOverlap(boxes)){
									currentbox.position.y = startPos;
								}
								else{
									startPos += deltaPos;
									deltaPos = 0;
								}
							}
							else currentbox.position.y = startPos + deltaPos;
						}
						
						currentbox.update(0);
						checkCollisions();	
						// A box that loses the surface below it mid-drag is aligned and let go at
						// once, ending the drag.
						if(!BoxCollision.surfaceBelow(currentbox)){
							BoxCollision.alignx(currentbox);
							Assets.playSound(Assets.snap);
							currentbox = null;
							startPos = deltaPos = 0;
						}
					}
				} break;
				
				// Lifting the finger aligns the held box if needed and ends the drag.
				case 1: {
					if(currentbox != null){
						checkCollisions();	
						if(!BoxCollision.isAligned(currentbox))
							BoxCollision.alignx(currentbox);
						Assets.playSound(Assets.snap);
						currentbox.update(0);
						currentbox = null;
						startPos = deltaPos = 0;
					}
				} break;
			}
		}
	}	
	
	public abstract void nextLevel(GameScreen screen, Game game);
    
    /**
     * Both draw nothing unless a subclass overrides them.
     */
    public void drawBackground(SpriteBatcher batcher){
    	
    }
    
    public void drawInstructions(SpriteBatcher batcher){
    	
    }
    
    public abstract void restart(GameScreen screen);
    
    public abstract void back(Game game);

}
