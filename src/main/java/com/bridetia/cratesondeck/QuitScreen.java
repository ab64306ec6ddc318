/*
 * Shows a quit confirmation dialog for a game or menu screen, using that screen's camera and
 * sprite batcher. Each update call moves the text and the two round buttons away from a fixed
 * centre using the current gravity and accel vectors, then reads touches. A press marks a button,
 * and a release on that same button acts: Cancel writes state back into the owning screen's state,
 * and OK finishes the game. present draws each button pushed or unpushed according to the flags
 * the last update left.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.framework.InputEvents;
import com.bridetia.badlogic.framework.Screen;
import com.bridetia.badlogic.gl.Camera2D;
import com.bridetia.badlogic.gl.Font;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.badlogic.gl.TextureRegion;
import com.bridetia.badlogic.math.Circle;
import com.bridetia.badlogic.math.OverlapTester;
import com.bridetia.badlogic.math.Vector2;

import java.util.List;

public class QuitScreen {
	
	/**
	 * Copied into the owning screen's state when Cancel is released, so it should hold the state
	 * that screen returns to.
	 */
	public int state; 
	Screen screen;
	Camera2D converter;
	SpriteBatcher batcher;
	
	TextureRegion okButton,cancelButton;
	Vector2 center, ok, cancel, font, touchpoint; 
	Circle okBounds, cancelBounds;
	boolean okPressed, cancelPressed;
	
	public QuitScreen (GameScreen screen) {
	
		this.screen = screen;
		touchpoint = new Vector2();
		converter = screen.converter;
		batcher = screen.batcher;
		
		this.center = new Vector2(24, 40);
		font = new Vector2();
		ok = new Vector2();
		cancel = new Vector2();
	
		// Hit circles of radius 7; update moves their centres to ok and cancel each call.
		okBounds = new Circle(0, 0, 7);
		cancelBounds = new Circle(0, 0, 7);
	}
	
	public QuitScreen (MainMenuScreen screen) {
		
		this.screen = screen;
		touchpoint = new Vector2();
		converter = screen.converter;
		batcher = screen.batcher;
		
		this.center = new Vector2(24, 40);
		font = new Vector2();
		ok = new Vector2();
		cancel = new Vector2();
	
		okBounds = new Circle(0, 0, 7);
		cancelBounds = new Circle(0, 0, 7);
	}
	
	public void update(Game game, Vector2 gravity, Vector2 accel) {
			
		ok.set(center);
		cancel.set(center);
		font.set(center);
		
		// OK sits 9 units against gravity and Cancel 9 units with it, and both shift 10 units
		// against accel; with gravity (0,-1) and zero accel, OK lands at (24,49) and Cancel at
		// (24,31).
		ok.add(gravity.x*-9, gravity.y*-9);
		ok.add(accel.x*-10, accel.y*-10);
		cancel.add(gravity.x*9, gravity.y*9);
		cancel.add(accel.x*-10, accel.y*-10);
		
		font.add(accel.x*2, accel.y*2);
		
		okBounds.center.set(ok);
		cancelBounds.center.set(cancel);
		
		List<InputEvents.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		for(int i = 0; i < touchEvents.size(); i++) {
			InputEvents.TouchEvent event = touchEvents.get(i);
			touchpoint.set(event.x, event.y);
			converter.touchToWorld(touchpoint);
			
			// An event from a second finger stops processing of all remaining events for this
			// frame.
			if(event.pointer > 0) break;
			// type 0: touch down
			if(event.type == 0) {
				if(OverlapTester.pointInCircle(cancelBounds, touchpoint)) {
					cancelPressed = true;
				}
				if(OverlapTester.pointInCircle(okBounds, touchpoint)) {
					okPressed = true;
				}
			}
			// type 1: touch up
			if(event.type == 1) {
				// A release acts only on the button whose press was recorded, so sliding onto a
				// button and lifting there does nothing.
				if(OverlapTester.pointInCircle(cancelBounds, touchpoint) && cancelPressed) {
					Assets.playSound(Assets.click);
					screen.state = this.state;
				}
				if(OverlapTester.pointInCircle(okBounds, touchpoint) && okPressed) {
					Assets.playSound(Assets.click);
					game.finish();
				}
				// Any release clears both pressed flags, whether or not it hit a button.
				okPressed = cancelPressed = false;
			}
		}
	}
	
	public void present() {
		
		batcher.beginBatch(Assets.helpatlas);
		
		if(okPressed)
			okButton = Assets.helpbuttonpushed;
		else okButton = Assets.helpbutton;
		
		if(cancelPressed)
			cancelButton = Assets.redbuttonpushed;
		else cancelButton = Assets.redbutton;
		
		batcher.drawSprite(center.x, center.y, 22, 44, 90+World.angle, Assets.bigtextbox);
		Assets.font.wrapText(batcher, "ARE YOU SURE YOU WANT TO QUIT?", font.x, font.y, 3f, 40, World.angle, Font.ALIGN_CENTER);
		batcher.drawSprite(ok.x, ok.y, 7, 7, World.angle, okButton);
		batcher.drawSprite(ok.x, ok.y, 5, 5, World.angle, Assets.helpcheck);
		batcher.drawSprite(cancel.x, cancel.y, 7, 7, World.angle, cancelButton);
		batcher.drawSprite(cancel.x, cancel.y, 5, 5, World.angle, Assets.helpcancel);
		batcher.endBatch();
		
	}
	
}
