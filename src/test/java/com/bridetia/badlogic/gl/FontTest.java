package com.bridetia.badlogic.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bridetia.cratesondeck.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FontTest {

	/** Where each sprite of a text went, and which glyph. */
	static class Recorder extends SpriteBatcher {
		final List<float[]> at = new ArrayList<float[]>();
		final List<TextureRegion> regions = new ArrayList<TextureRegion>();

		Recorder(Host host) {
			super(host.game.getGraphics(), 10);
		}

		@Override
		public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
			at.add(new float[] { x, y });
			regions.add(region);
		}

		@Override
		public void drawSprite(float x, float y, float width, float height, float angle, TextureRegion region) {
			drawSprite(x, y, width, height, region);
		}

		float x(int i) {
			return at.get(i)[0];
		}

		float y(int i) {
			return at.get(i)[1];
		}
	}

	Host host;
	Texture texture;
	Font font;
	Recorder batcher;

	@Before
	public void setUp() {
		host = new Host();
		texture = new Texture(host.game, "HelpAtlas.png");
		// 32 x 48 cells drawn 3 high: each glyph advances 2
		font = new Font(texture, 0, 320, 16, 32, 48);
		batcher = new Recorder(host);
	}

	@Test
	public void alignments() {
		font.drawText(batcher, "ABC", 10, 40, 3, Font.ALIGN_CENTER);
		font.drawText(batcher, "ABC", 10, 40, 3, Font.ALIGN_LEFT);
		font.drawText(batcher, "ABC", 10, 40, 3, Font.ALIGN_RIGHT);
		float[] expected = { 8, 10, 12, 10, 12, 14, 6, 8, 10 };
		for (int i = 0; i < expected.length; i++)
			assertEquals(expected[i], batcher.x(i), 0.0001f);
		assertSame(font.glyphs['B' - 32], batcher.regions.get(1));

		// turned a quarter, the text runs up the screen
		font.drawText(batcher, "AB", 10, 40, 3, 90, Font.ALIGN_LEFT);
		assertEquals(10, batcher.x(9), 0.0001f);
		assertEquals(42, batcher.y(10), 0.0001f);

		// characters outside the glyphs are left out without a gap; an unknown alignment draws none
		batcher.at.clear();
		font.drawText(batcher, "A\u00e9B", 10, 40, 3, Font.ALIGN_LEFT);
		font.drawText(batcher, "A", 10, 40, 3, 2);
		assertEquals(2, batcher.at.size());
		assertEquals(12, batcher.x(1), 0.0001f);
	}

	/** Lines break at spaces to fit the width, each 1.3 glyph heights below the last. */
	@Test
	public void wrapping() {
		font.wrapText(batcher, "AB CD EF", 10, 40, 3, 7, Font.ALIGN_LEFT);
		assertEquals(6, batcher.at.size());
		assertSame(font.glyphs['C' - 32], batcher.regions.get(2));
		assertEquals(40, batcher.y(1), 0.0001f);
		assertEquals(36.1f, batcher.y(2), 0.0001f);
		assertEquals(32.2f, batcher.y(4), 0.0001f);
		assertEquals(10, batcher.x(4), 0.0001f);

		// a word wider than the width stands on a line of its own
		batcher.at.clear();
		font.wrapText(batcher, "ABCDE F", 10, 40, 3, 7, Font.ALIGN_LEFT);
		assertEquals(6, batcher.at.size());
		assertEquals(36.1f, batcher.y(5), 0.0001f);
	}

	@Test
	public void animationFrames() {
		TextureRegion first = new TextureRegion(texture, 0, 0, 10, 10);
		TextureRegion second = new TextureRegion(texture, 10, 0, 10, 10);
		TextureRegion third = new TextureRegion(texture, 20, 0, 10, 10);
		Animation2 animation = new Animation2(0.1f, first, second, third);
		assertSame(second, animation.getKeyFrame(0.15f, Animation2.ANIMATION_LOOPING));
		assertSame(first, animation.getKeyFrame(0.35f, Animation2.ANIMATION_LOOPING));
		assertSame(third, animation.getKeyFrame(0.35f, Animation2.ANIMATION_NONLOOPING));
	}
}
