/*
 * Draws strings as sprites cut from a grid of equal-sized glyph cells in one texture, scaled to a
 * requested height and optionally rotated, aligned or wrapped. The constructor slices 96 cells row
 * by row. Each draw method maps a character to a cell by subtracting startChar, skips characters
 * that fall outside the 96 cells, and passes each glyph to SpriteBatcher.drawSprite. drawText
 * dispatches on the alignment constant, and wrapText splits text at spaces and calls drawText once
 * per line.
 */
package com.bridetia.badlogic.gl;

import com.bridetia.badlogic.math.Vector2;

public class Font {
	
	public static final int ALIGN_RIGHT = 1;
	public static final int ALIGN_CENTER= 3;
	public static final int ALIGN_LEFT = 0;
	
	
	public final Texture texture;
	/**
	 * Ninety-six cells, so with the default startChar of 32 they cover character codes 32 through
	 * 127.
	 */
	public final TextureRegion[] glyphs = new TextureRegion[96];
	public final int glyphWidth;
	public final int glyphHeight;
	public int startChar;
	
	
	public Font(Texture texture, int offsetX, int offsetY, int  glyphsCol, int glyphWidth, int glyphHeight) {
		
		this.texture = texture;
		int x = offsetX; 
		int y = offsetY;
		this.glyphWidth = glyphWidth;
		this.glyphHeight = glyphHeight;
		for(int i = 0; i < glyphs.length; i++) {
			glyphs[i] = new TextureRegion(texture, x, y, glyphWidth , glyphHeight);
			x += glyphWidth;
			// Moves to the next row after glyphsCol cells. With offsetX 0, glyphWidth 8 and
			// glyphsCol 16, the wrap happens when x reaches 128, and y grows by one glyph height
			// per row.
			if(x == offsetX + (glyphWidth * glyphsCol)) {
				x = offsetX;
				y += glyphHeight;
			}
		}
		this.startChar = 32;
	}
	public Font(Texture texture, int offsetX, int offsetY, int  glyphsCol, int glyphWidth, int glyphHeight, int startChar) {
		
		this(texture, offsetX, offsetY, glyphsCol, glyphWidth, glyphHeight);
		// Runs after the delegated constructor, replacing its default of 32.
		this.startChar = startChar;
		
	}

	/**
	 * An alignment value other than the three constants draws nothing.
	 */
	public void drawText(SpriteBatcher batcher, String text, float x, float y, float glyphHeight, int alignment) {
		
		switch(alignment) {
		case ALIGN_CENTER:
			centerText(batcher, text, x, y, glyphHeight);
			break;
		
		case ALIGN_LEFT:
			 leftText(batcher, text, x, y, glyphHeight);
			 break;
		case ALIGN_RIGHT:
			rightText(batcher, text, x, y, glyphHeight);
			break;
		}
		
	}
	
	
	public void drawText(SpriteBatcher batcher, String text, float x, float y, float glyphHeight, float rotation, int alignment) {
		
		switch(alignment) {
		case ALIGN_CENTER:
			centerText(batcher, text, x, y, glyphHeight, rotation);
			break;
		
		case ALIGN_LEFT:
			 leftText(batcher, text, x, y, glyphHeight, rotation);
			 break;
		case ALIGN_RIGHT:
			rightText(batcher, text, x, y, glyphHeight, rotation);
			break;
		}
		
	}
	
	public void centerText(SpriteBatcher batcher, String text, float x, float y, float glyphHeight) {
		
		// The scaled glyph width, used as the advance. For example, glyphWidth 8 with
		// this.glyphHeight 16 drawn at height 32 gives 16.
		float advance = glyphWidth * (glyphHeight / this.glyphHeight);
		// Equals -(length - 1) * advance / 2, which places the first and last glyph symmetrically
		// about x. With 4 glyphs and advance 16, the offset is 8 - 32 = -24, so glyphs sit at -24,
		// -8, 8 and 24 relative to x.
		float offset = (advance/2) - (text.length() * advance / 2);
		x += offset;
		for (int i = 0; i < text.length(); i++) {
			int c = text.charAt(i) - startChar;
			// A character below startChar or past the last cell is skipped without advancing x, so
			// it takes up no space.
			if (c < 0 || c > glyphs.length - 1)
				continue;
			
			batcher.drawSprite(x, y, (glyphHeight/this.glyphHeight) * glyphWidth, glyphHeight, glyphs[c]);
			x += advance;
		}
	}
	public void centerText(SpriteBatcher batcher, String text, float x, float y, float glyphHeight, float rotation) {
		
		// The rotation is converted with Vector2.TO_RADIANS and then gives the direction of the
		// baseline.
		float cos = (float) Math.cos(Vector2.TO_RADIANS * rotation);
		float sin = (float) Math.sin(Vector2.TO_RADIANS * rotation);
		
		float advance = glyphWidth * (glyphHeight / this.glyphHeight);
		float offset = (advance/2) - (text.length() * advance / 2);
		
		for (int i = 0; i < text.length(); i++) {
			// Each glyph position is the start point moved offset units along the rotated baseline
			// (cos, sin).
			float nx = x + offset * cos ;
		    float ny = y + offset * sin ;
			int c = text.charAt(i) - startChar;
			if (c < 0 || c > glyphs.length - 1)
				continue;
			
			batcher.drawSprite(nx, ny, (glyphHeight/this.glyphHeight) * glyphWidth, glyphHeight, rotation, glyphs[c]);
			offset += advance;
		}
		
	}
	
	public void leftText(SpriteBatcher batcher, String text, float x, float y, float glyphHeight) {
		
		float advance = glyphWidth * (glyphHeight / this.glyphHeight);
		
		for (int i = 0; i < text.length(); i++) {
			int c = text.charAt(i) - startChar;
			if (c < 0 || c > glyphs.length - 1)
				continue;
			
			batcher.drawSprite(x, y, (glyphHeight/this.glyphHeight) * glyphWidth, glyphHeight, glyphs[c]);
			x += advance;
		}
		
		
	}
	
	public void leftText(SpriteBatcher batcher, String text, float x, float y, float glyphHeight, float rotation) {
		
		float cos = (float) Math.cos(Vector2.TO_RADIANS * rotation);
		float sin = (float) Math.sin(Vector2.TO_RADIANS * rotation);
		float advance = glyphWidth * (glyphHeight / this.glyphHeight);
		// Left alignment starts the first glyph exactly at x, y.
		float offset = 0;
		
		for (int i = 0; i < text.length(); i++) {
			float nx = x + offset * cos ;
		    float ny = y + offset * sin ;
			int c = text.charAt(i) - startChar;
			if (c < 0 || c > glyphs.length - 1)
				continue;
			
			batcher.drawSprite(nx, ny, (glyphHeight/this.glyphHeight) * glyphWidth, glyphHeight, rotation, glyphs[c]);
			offset += advance;
		}
		
		
	}
	
	public void rightText(SpriteBatcher batcher, String text, float x, float y, float glyphHeight) {

		float advance = glyphWidth * (glyphHeight / this.glyphHeight);
		// Equals -(length - 1) * advance, so the last glyph lands on x. With 3 glyphs and advance
		// 10, glyphs sit at x - 20, x - 10 and x.
		float offset = advance - (text.length() * advance );
		x += offset;
		for(int i = 0; i < text.length(); i++) {
			
			int c = text.charAt(i) - startChar;
			if(c<0 || c > glyphs.length -1 )
				continue;
			batcher.drawSprite(x, y, (glyphHeight/this.glyphHeight) * glyphWidth, glyphHeight, glyphs[c]);
			x+= (glyphHeight/this.glyphHeight) * glyphWidth ;
			
		}
			
	}
	
	public void rightText(SpriteBatcher batcher, String text, float x, float y, float glyphHeight, float rotation) {
		

		float cos = (float) Math.cos(Vector2.TO_RADIANS * rotation);
		float sin = (float) Math.sin(Vector2.TO_RADIANS * rotation);

		float advance = glyphWidth * (glyphHeight / this.glyphHeight);
		float offset = advance - (text.length() * advance );
		for(int i = 0; i < text.length(); i++) {
			float nx = x + offset * cos ;
		    float ny = y + offset * sin ;
			int c = text.charAt(i) - startChar;
			if(c<0 || c > glyphs.length -1 )
				continue;
			batcher.drawSprite(nx, ny, (glyphHeight/this.glyphHeight) * glyphWidth, glyphHeight, rotation, glyphs[c]);
			offset += advance;
			
		}
	}
		
	
	
	// Breaks the text at spaces into lines no wider than max_width, each line drawn 1.3 glyph heights below the previous one.
	public void wrapText(SpriteBatcher batcher, String text, float x, float y, float glyphHeight, float max_width, float rotation, int alignment) {
		
		float cos = (float) Math.cos(Vector2.TO_RADIANS * rotation);
		float sin = (float) Math.sin(Vector2.TO_RADIANS * rotation);
		// The appended space means indexOf always finds a space after the last word, so every line
		// can end at one.
		text = text + " ";
		float advance = glyphWidth * (glyphHeight / this.glyphHeight);
		float lineOffset = 0;
		int n_text_char = text.length();
		int last_space = 0;
		int last_last_space = 0;
		while(true) {
			
			// Lines move perpendicular to the baseline. lineOffset only decreases, so at
			// rotation 0 each line has a lower y.
			float px = x - (lineOffset * sin);
		    float py = y + (lineOffset * cos);
			// Checks the rest of the text, excluding the appended space, and draws it as the final
			// line if it fits. For example, 10 remaining characters at advance 8 measure 72, which
			// fits a max_width of 80.
			if( (n_text_char - last_last_space - 1) * advance < max_width ) {
				drawText(batcher, text.substring(last_last_space, n_text_char - 1), px , py, glyphHeight, rotation, alignment);
				break;
			}
			
			// Extends the line word by word. last_space ends one past the last space whose
			// distance from the line start, times advance, stays below max_width.
			while((text.indexOf(' ' , last_space) - last_last_space) * advance < max_width) {
				last_space = text.indexOf(' ', last_space);
				last_space++;
			}
			// A word wider than max_width takes a line of its own.
			if(last_space == last_last_space)
				last_space = text.indexOf(' ', last_space) + 1;
			// The drawn line leaves out its trailing space, and last_space already points at the
			// first character of the next line.
			drawText(batcher, text.substring(last_last_space, last_space-1 ), px, py, glyphHeight, rotation, alignment);
			lineOffset -= glyphHeight*1.3f;

			// Stops once the consumed text reaches the appended final space.
			if(last_space == n_text_char)
				break;
			
			last_last_space = last_space;
			
		}
		
		
	}
	
/**
 * Passes rotation 0, so the lines stack straight downward in y.
 */
public void wrapText(SpriteBatcher batcher, String text, float x, float y, float glyphHeight, float max_width, int alignment) {
		
		wrapText(batcher,text,x,y,glyphHeight,max_width,0,alignment);
		
		
}
	

}
