package com.bridetia.badlogic.framework;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.opengles.GL10;

/**
 * The GL context the surface handed over last, and the size of the view in pixels.
 */
public class Graphics {
	final GLSurfaceView glView;
	GL10 gl;

	Graphics(GLSurfaceView glView) {
		this.glView = glView;
	}

	public GL10 getGL() {
		return gl;
	}

	public int getWidth() {
		return glView.getWidth();
	}

	public int getHeight() {
		return glView.getHeight();
	}
}
