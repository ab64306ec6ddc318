/*
 * Draws coin indicators through a shared SpriteBatcher: rows of three coin slots, a count beside a
 * coin icon, a running counter, and a collected-out-of-possible total. The drawCoins methods fill
 * the coin slots, work out the flank positions in the left and right vectors, draw, and then reset
 * everything, so no state carries between calls.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.gl.Font;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.badlogic.gl.TextureRegion;
import com.bridetia.badlogic.math.Vector2;

public class Coins {
    TextureRegion coin1;
    TextureRegion coin2;
    TextureRegion coin3;
    Vector2 hdirection;
    Vector2 vdirection;
    Vector2 left;
    Vector2 right;
    
    SpriteBatcher batcher;
    
    public Coins(SpriteBatcher inputbatcher) {
        batcher = inputbatcher;
        
        hdirection = new Vector2(1,0);
        vdirection = new Vector2(0,1);
        left = new Vector2(0,0);
        right = new Vector2(0,0);
        coin1 = coin2 = coin3 = Assets.emptycoin;
    }
    
    public void drawCoins(float x, float y, float spacing, int numcoins) {
        
        // The first numcoins slots show a coin and the rest stay empty; 0 or any value above 3
        // leaves all three empty.
        switch (numcoins) {
            case 1:
                coin1 = Assets.coin;
                break;
            case 2:
                coin1 = coin2 = Assets.coin;
                break;
            case 3:
                coin1 = coin2 = coin3 = Assets.coin;
                break;
            default:
                break;
        }
    
        // left and right start at zero, so add places them one spacing either side of x along
        // hdirection; the reset after drawing is needed because add accumulates.
        left.add((hdirection.x*-spacing) + x, y + (hdirection.y*-spacing));
        right.add((hdirection.x*spacing) + x, y + (hdirection.y*spacing));
    
        batcher.drawSprite(left.x, left.y, spacing, spacing, coin1);
        batcher.drawSprite(x, y, spacing, spacing, coin2);
        batcher.drawSprite(right.x, right.y, spacing, spacing, coin3);
    
        coin1 = coin2 = coin3 = Assets.emptycoin;
        left.set(0,0);
        right.set(0,0);

    }
    
    public void drawCoins(float x, float y, float spacing, int numcoins, float offset) {
        
        switch (numcoins) {
            case 1:
                coin1 = Assets.coin;
                break;
            case 2:
                coin1 = coin2 = Assets.coin;
                break;
            case 3:
                coin1 = coin2 = coin3 = Assets.coin;
                break;
            default:
                break;
        }
        
        // vdirection moves the left slot down and the right slot up by offset, giving a tilted row
        // whose sprites are all rotated by World.angle.
        left.add((hdirection.x*-spacing) + x, y + (hdirection.y*-spacing));
        left.add((vdirection.x*-offset), vdirection.y*-offset);
        right.add((hdirection.x*spacing) + x, y + (hdirection.y*spacing));
        right.add((vdirection.x*offset), vdirection.y*offset);
        
        batcher.drawSprite(left.x, left.y, spacing, spacing, World.angle, coin1);
        batcher.drawSprite(x, y, spacing, spacing,  World.angle, coin2);
        batcher.drawSprite(right.x, right.y, spacing, spacing, World.angle, coin3);
        
        coin1 = Assets.emptycoin;
        coin2 = Assets.emptycoin;
        coin3 = Assets.emptycoin;
        left.set(0,0);
        right.set(0,0);
        
    }
    
    public void drawCoinLabel(float x, float y, float width, int numcoins) {
        // The count is right-aligned within 80% of width, and the help-coin icon sits one width to
        // the right.
        Assets.font.drawText(batcher, "" + numcoins, x, y, width * .8f, Font.ALIGN_RIGHT);
        batcher.drawSprite(x + width, y, width, width, Assets.helpcoin);
    }
    
    public void drawCoinCounter(float x, float y, float spacing, GameState gamestate) {
        batcher.drawSprite(x, y, spacing, spacing, Assets.coin);
        // The multiply sign is half size and a quarter spacing lower, and the count starts 1.8
        // spacings right of the coin.
        batcher.drawSprite(x + spacing, y - (spacing * 0.25f), (spacing / 2), (spacing / 2), Assets.multiply);
        Assets.numfont.drawText(batcher, gamestate.numcoins + "", x + (spacing*1.8f), y - (spacing / 12),  spacing * .8f, Font.ALIGN_LEFT);
    }
    
    public void drawCoinFraction(float x, float y, float width, GameState gs, int offset, int levelnum) {
        // Each level is worth three coins, and the collected coins are summed over levels offset+1
        // to offset+levelnum. Example: offset 10 and levelnum 5 read levels 11 to 15 and show
        // score / 15.
        int possiblecoins = levelnum*3;
        int score = 0;
        
        for (int i=1;i<=levelnum;i++) {
            score = score + gs.getCoins(i+offset);
        }
        
        Assets.numfont.drawText(batcher, score + "", x, y, width * 0.8f, Font.ALIGN_RIGHT);
        batcher.drawSprite(x + (width*.7f), y, width*.5f, width, Assets.slash);
        Assets.numfont.drawText(batcher, possiblecoins + "", x + (width*1.3f), y, width * 0.8f, Font.ALIGN_LEFT);
        batcher.drawSprite(x + (width*3), y, width, width, Assets.coin);
    }
}
