/*
 * A coloured goal square, 7 by 7 world units, centred on the given point, so its bounds start half
 * a side below and to the left.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.math.Rectangle;
import com.bridetia.badlogic.math.Vector2;

public class Goal {

	public static final int COLOR_RED=1;
	public static final int COLOR_GREEN=2;
	public static final int COLOR_BLUE=3;
	public static final int COLOR_YELLOW=4;
	public static final int COLOR_PURPLE=5;
	
	float width,height;
	Vector2 position;
	Rectangle bounds;
	int color;

	public Goal(float x, float y,int color) {
		width=7;
		height=7;
		position=new Vector2(x,y);
		bounds=new Rectangle(x-width/2,y-height/2,width,height);
		this.color=color;
	}		
	
}
