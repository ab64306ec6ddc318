package com.bridetia.cratesondeck;

import com.bridetia.badlogic.math.Vector2;

import java.util.ArrayList;
import java.util.List;

public class StaticBox extends Box {

	public StaticBox(float x, float y) {
		super(x, y);
		// getStatics, World and the renderer all test for this type.
		this.type = TYPE_STATIC;
		this.velocity = new Vector2(0,0);
	}

	@Override
	public void update(float deltaTime) {
		
	}
	
	/**
	 * Returns a new list, empty if no box has type TYPE_STATIC.
	 */
	public static List<Box> getStatics(List<Box> boxes) {
		
		List<Box> statics = new ArrayList<Box>();
		
		for(int i=0; i<boxes.size(); i++) {
			Box box = boxes.get(i);
			
			if(box.type == TYPE_STATIC) statics.add(box);
		}
		
		return statics;
	}
	
}
