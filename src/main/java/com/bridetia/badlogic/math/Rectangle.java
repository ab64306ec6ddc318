/*
 * Axis-aligned rectangle whose constructor takes the lower-left corner while set() takes the
 * center; both keep lowerLeft and center consistent with width and height.
 */
package com.bridetia.badlogic.math;

public class Rectangle {
	public final Vector2 lowerLeft;

	public float width;
	public float height;

	public final Vector2 center;

	public Rectangle(float x, float y, float width, float height) {
		this.lowerLeft = new Vector2(x,y);
		this.width = width;
		this.height = height;
		center = new Vector2(x + width / 2.0F, y + height / 2.0F);
	}
	
	public Rectangle set(float x, float y) {
		center.set(x, y);
		// Derives the corner from the new center, e.g. width 4, height 2, set(10, 5) gives
		// lowerLeft (8, 4).
		lowerLeft.set(x - width / 2.0F, y - height / 2.0F);
		return this;
	}
	
	public Rectangle set(Vector2 v) {
		set(v.x, v.y);
		return this;
	}

}
