// Stand-in for the GL10 that GLSurfaceView's thread hands the renderer on a device. It draws
// nothing: it hands out texture ids and counts the sprites each frame asks to draw, for the
// start example and the tests.
package com.bridetia.stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public class StandInGL10 implements InvocationHandler {
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			this);
	int nextTextureId = 1;
	/** Sprites drawn since the last glClear, with which every screen starts its frame. */
	public int frameSprites;

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		switch (method.getName()) {
		case "glGenTextures": {
			int n = (Integer) args[0];
			int[] ids = (int[]) args[1];
			int offset = (Integer) args[2];
			for (int i = 0; i < n; i++)
				ids[offset + i] = nextTextureId++;
			break;
		}
		case "glClear":
			frameSprites = 0;
			break;
		case "glDrawElements":
			// six indices to a sprite
			frameSprites += (Integer) args[1] / 6;
			break;
		case "hashCode":
			return System.identityHashCode(proxy);
		case "equals":
			return proxy == args[0];
		case "toString":
			return "StandInGL10";
		}
		return null;
	}
}
