/*
 * Sprites go into a Java float array as four x, y, u, v vertices each; endBatch then copies them
 * into a direct buffer and draws them with an index list built once in the constructor, two
 * triangles per sprite. Calls run beginBatch, then drawSprite any number of times, then endBatch,
 * while the GL context that Graphics holds is current.
 */
package com.bridetia.badlogic.gl;

import com.bridetia.badlogic.framework.Graphics;
import com.bridetia.badlogic.math.Vector2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Collects up to maxSprites textured quads for one texture and draws them in one call. Each
 * sprite is centred on x, y; a negative width or height mirrors it.
 */
public class SpriteBatcher {
	// x, y, u, v
	static final int VERTEX_SIZE = 4;

	final Graphics graphics;
	final float[] verticesBuffer;
	final FloatBuffer vertices;
	final ShortBuffer indices;
	final int maxSprites;
	int bufferIndex;
	int numSprites;

	public SpriteBatcher(Graphics graphics, int maxSprites) {
		this.graphics = graphics;
		this.maxSprites = maxSprites;
		// Four corners per sprite, four floats per corner: 10 sprites take 160 floats.
		this.verticesBuffer = new float[maxSprites * 4 * VERTEX_SIZE];
		// A direct buffer in native byte order, as GL reads it; 4 bytes per float.
		this.vertices = ByteBuffer.allocateDirect(verticesBuffer.length * 4).order(ByteOrder.nativeOrder())
				.asFloatBuffer();
		this.indices = ByteBuffer.allocateDirect(maxSprites * 6 * 2).order(ByteOrder.nativeOrder()).asShortBuffer();

		short j = 0;
		// Sprite n owns vertices 4n to 4n+3; triangles (0,1,2) and (2,3,0) cover its quad, so the
		// second sprite gets 4, 5, 6, 6, 7, 4.
		for (int i = 0; i < maxSprites * 6; i += 6, j += 4) {
			indices.put((short) j);
			indices.put((short) (j + 1));
			indices.put((short) (j + 2));
			indices.put((short) (j + 2));
			indices.put((short) (j + 3));
			indices.put((short) j);
		}
		// Limit at the indices written, position back to 0.
		indices.flip();
	}

	public void beginBatch(Texture texture) {
		texture.bind();
		numSprites = 0;
		bufferIndex = 0;
	}

	public void endBatch() {
		// An empty batch issues no GL calls.
		if (numSprites == 0)
			return;
		GL10 gl = graphics.getGL();
		vertices.clear();
		// Only the bufferIndex floats written since beginBatch are copied.
		vertices.put(verticesBuffer, 0, bufferIndex);
		vertices.flip();

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		vertices.position(0);
		// Stride 16 bytes: positions start at float 0 of each vertex, texture coordinates at float
		// 2.
		gl.glVertexPointer(2, GL10.GL_FLOAT, VERTEX_SIZE * 4, vertices);
		vertices.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, VERTEX_SIZE * 4, vertices);
		indices.position(0);
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		float halfWidth = width / 2;
		float halfHeight = height / 2;
		addQuad(x - halfWidth, y - halfHeight, x + halfWidth, y - halfHeight,
				x + halfWidth, y + halfHeight, x - halfWidth, y + halfHeight, region);
	}

	/**
	 * angle is in degrees, counter-clockwise about the sprite's centre.
	 */
	public void drawSprite(float x, float y, float width, float height, float angle, TextureRegion region) {
		float halfWidth = width / 2;
		float halfHeight = height / 2;
		// At 90 degrees cos is 0 and sin 1, so the bottom left corner, at (-w/2, -h/2) from the
		// centre, goes to (h/2, -w/2).
		float cos = (float) Math.cos(angle * Vector2.TO_RADIANS);
		float sin = (float) Math.sin(angle * Vector2.TO_RADIANS);

		addQuad(-halfWidth * cos + halfHeight * sin + x, -halfWidth * sin - halfHeight * cos + y,
				halfWidth * cos + halfHeight * sin + x, halfWidth * sin - halfHeight * cos + y,
				halfWidth * cos - halfHeight * sin + x, halfWidth * sin + halfHeight * cos + y,
				-halfWidth * cos - halfHeight * sin + x, -halfWidth * sin + halfHeight * cos + y, region);
	}

	// Corners in the order bottom left, bottom right, top right, top left; texture v runs down.
	private void addQuad(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4,
			TextureRegion region) {
		put(x1, y1, region.u1, region.v2);
		put(x2, y2, region.u2, region.v2);
		put(x3, y3, region.u2, region.v1);
		put(x4, y4, region.u1, region.v1);
		numSprites++;
	}

	private void put(float x, float y, float u, float v) {
		verticesBuffer[bufferIndex++] = x;
		verticesBuffer[bufferIndex++] = y;
		verticesBuffer[bufferIndex++] = u;
		verticesBuffer[bufferIndex++] = v;
	}
}
