/*
 * Mutable 2D vector whose set, add and sub change it in place and return it, so calls chain.
 */
package com.bridetia.badlogic.math;

public class Vector2 {
	/**
	 * Multiply degrees by this to get radians: 180 gives π.
	 */
	public static final float TO_RADIANS = (1 / 180.0f) * (float) Math.PI;
	public float x, y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Vector2 set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2 set(Vector2 other) {
		this.x = other.x;
		this.y = other.y;
		return this;
	}

	public Vector2 add(float x, float y) {
		this.x += x;
		this.y += y;
		return this;
	}

	public Vector2 sub(float x, float y) {
		this.x -= x;
		this.y -= y;
		return this;
	}
}
