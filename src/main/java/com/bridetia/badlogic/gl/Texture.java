/*
 * Decodes an asset image with BitmapFactory and uploads it, with linear filtering, into a texture
 * name generated in the context Graphics currently holds, keeping its pixel size for
 * TextureRegion. The constructor and reload both make GL calls, so the context must be current
 * when they run.
 */
package com.bridetia.badlogic.gl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.bridetia.badlogic.framework.Game;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

/**
 * An image from assets/, uploaded to the current GL context. After the context is lost, reload()
 * uploads it again under a new id.
 */
public class Texture {
	final Game game;
	final String fileName;
	int textureId;
	public int width;
	public int height;

	public Texture(Game game, String fileName) {
		this.game = game;
		this.fileName = fileName;
		load();
	}

	private void load() {
		GL10 gl = game.getGraphics().getGL();
		int[] textureIds = new int[1];
		gl.glGenTextures(1, textureIds, 0);
		textureId = textureIds[0];

		try (InputStream in = game.getAssets().open(fileName)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			// Set from the bitmap before upload; TextureRegion divides by these to get texture
			// coordinates.
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			// Unbinds so later texture calls leave this one alone; bind() binds it again for
			// drawing.
			gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
			// The pixels now live in GL, so the bitmap's memory is freed at once.
			bitmap.recycle();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
		}
	}

	public void reload() {
		load();
	}

	public void bind() {
		game.getGraphics().getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
	}
}
