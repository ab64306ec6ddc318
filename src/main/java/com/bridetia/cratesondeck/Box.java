/*
 * Base falling crate. update adds gravity, scaled by mult, to velocity and position each frame and
 * starts a sliding sound. stop ends that sound when a collision halts the box. explode switches
 * the box to the exploding state, which freezes its movement.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.math.Rectangle;
import com.bridetia.badlogic.math.Vector2;

public class Box {
    Vector2 position;
    Vector2 velocity;
    Rectangle bounds;
    
    int type;
    public static final int TYPE_BOMB = -2;
    public static final int TYPE_ANTI = -1;
    public static final int TYPE_STATIC = -3;
    public static final int TYPE_GHOST = -4;
    
    public static final int COLOR_RED = 1;
    public static final int COLOR_GREEN = 2;
    public static final int COLOR_BLUE = 3;
    public static final int COLOR_YELLOW = 4;
    public static final int COLOR_PURPLE = 5;
    
    public static final int STATE_EXPLODING = 1;
    public static final float EXPLODE_TIME = 0.96f;
    
    /**
     * Boxes are 7 by 7 and bounds is centred on position, so its lower-left corner sits half a
     * size below and to the left of the centre.
     */
    float width = 7;
    float height = 7;
    
    float statetime;
    
    int solidity;
    
    /**
     * Gravity multiplier; -1 makes a box fall against gravity.
     */
    int mult = 1;
    
    boolean sliding;
    int streamId;
    
    int maxmoves;
    
    int state;
    
    Box innerBox;
    
    public Box(float input_x, float input_y) {
        position = new Vector2(input_x,input_y);
        bounds = new Rectangle(input_x - width/2,input_y - height/2, width, height);
        velocity = new Vector2();
        sliding = false;
    }
    
    public Box(float input_x, float input_y, int input_type) {
        position = new Vector2(input_x,input_y);
        bounds = new Rectangle(input_x - width/2,input_y - height/2, width, height);
        type = input_type;
        velocity = new Vector2();
    }
    
    public void update(float deltaTime) {
        // Ghost-state and exploding boxes are frozen: they get no gravity, no movement and no
        // bounds update.
        if (solidity != GhostBox.GHOST && state != STATE_EXPLODING) {
            velocity.add(mult*World.gravity.x*deltaTime, mult*World.gravity.y*deltaTime);
            position.add(velocity.x * deltaTime, velocity.y * deltaTime);
            bounds.lowerLeft.set(position).sub(width/2,height/2);
        }

        // Any velocity component of magnitude 5 or more starts the slide sound once; the sliding
        // flag stops it from restarting every frame until stop runs.
        if (velocity.x >= 5f || velocity.x <= -5f || velocity.y >= 5f || velocity.y <= -5f) {
            if (!sliding) {
                sliding = true;
                streamId = Assets.playSound(Assets.slide);
            }
        }
        
        // Counted even while exploding; BombBox's delayed chain relies on this.
        statetime = statetime + deltaTime;
    }
    
    public void explode() {
        // Only the first call plays the sound and restarts statetime; later calls change nothing.
        if (state != STATE_EXPLODING) {
            state = STATE_EXPLODING;
            Assets.playSound(Assets.explosion);
            statetime = 0;
        }
    }
    
    public void containBox() {}

    public void stop() {
        // Silent unless the slide sound was started, but velocity is cleared either way; a speed
        // above 50 on either axis plays the hard hit.
        if (sliding) {
            Assets.slide.stop(streamId);
            if (Math.abs(velocity.x) > 50f || Math.abs(velocity.y) > 50f)
                Assets.playSound(Assets.hardhit);
            else
                Assets.playSound(Assets.hit);
            sliding = false;
        }
        velocity.set(0,0);
    }
}
