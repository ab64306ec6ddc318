/*
 * Curse box with mult -1, so Box.update pulls it against gravity. After each move it calls the
 * AntiGravCollision routine matching the sign of each nonzero gravity component, which makes two
 * calls when both are nonzero.
 */
package com.bridetia.cratesondeck;

public class CurseBox extends Box {
    
    public CurseBox(float input_x, float input_y) {
        super(input_x,input_y);
        type = TYPE_ANTI;
        mult = -1;
    }
    
    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        
        if (World.gravity.y < 0) {
            AntiGravCollision.antiGravPort(this);
        }
        if (World.gravity.y > 0) {
            AntiGravCollision.antiGravPortNeg(this);
        }
        if (World.gravity.x < 0) {
            AntiGravCollision.antiGravLand(this);
        }
        if (World.gravity.x > 0) {
            AntiGravCollision.antiGravLandNeg(this);
        }
    }
}
