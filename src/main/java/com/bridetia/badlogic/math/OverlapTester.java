/*
 * Static checks of whether a point lies in a rectangle given by its lower left corner, or in a
 * circle.
 */
package com.bridetia.badlogic.math;

/**
 * Point tests against the game's shapes. Edges count as inside.
 */
public class OverlapTester {

	public static boolean pointInRectangle(Rectangle r, Vector2 p) {
		return pointInRectangle(r, p.x, p.y);
	}

	public static boolean pointInRectangle(Rectangle r, float x, float y) {
		return r.lowerLeft.x <= x && r.lowerLeft.x + r.width >= x
				&& r.lowerLeft.y <= y && r.lowerLeft.y + r.height >= y;
	}

	public static boolean pointInCircle(Circle c, Vector2 p) {
		float dx = c.center.x - p.x;
		float dy = c.center.y - p.y;
		// Comparing squared distances avoids a square root; a point exactly at the radius counts
		// as inside.
		return dx * dx + dy * dy <= c.radius * c.radius;
	}
}
