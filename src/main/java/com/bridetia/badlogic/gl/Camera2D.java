package com.bridetia.badlogic.gl;

import com.bridetia.badlogic.framework.Graphics;
import com.bridetia.badlogic.math.Vector2;

/**
 * Maps the view's pixels (origin top left, y down) onto a frustumWidth by frustumHeight world
 * (origin bottom left, y up).
 */
public class Camera2D {
	public final float frustumWidth;
	public final float frustumHeight;
	final Graphics graphics;

	public Camera2D(Graphics graphics, float frustumWidth, float frustumHeight) {
		this.graphics = graphics;
		this.frustumWidth = frustumWidth;
		this.frustumHeight = frustumHeight;
	}

	public void touchToWorld(Vector2 touch) {
		touch.x = (touch.x / graphics.getWidth()) * frustumWidth;
		touch.y = (1 - touch.y / graphics.getHeight()) * frustumHeight;
	}
}
