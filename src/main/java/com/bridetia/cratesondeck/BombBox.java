/*
 * Bomb boxes explode once the move count reaches their limit and pass the explosion to adjacent
 * boxes. checkExplosions is polled with the move count and calls explode again on every bomb that
 * is already exploding, so the spread in explode repeats until the neighbours catch.
 */
package com.bridetia.cratesondeck;

import java.util.List;

public class BombBox extends Box {
    
    public BombBox(float input_x, float input_y, int moves) {
        super(input_x,input_y);
        type = TYPE_BOMB;
        maxmoves = moves;
    }
    
    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
    }
    
    @Override
    public void explode() {
        super.explode();
        for (int i=0;i<World.boxes.size();i++) {
            Box newbox = World.boxes.get(i);
            // Skips itself, static boxes, ghost boxes and boxes already exploding, so a chain
            // stops at each box instead of looping.
            if ((newbox.position.x != position.x || newbox.position.y != position.y) && newbox.type != TYPE_STATIC && newbox.solidity != GhostBox.GHOST && newbox.state != Box.STATE_EXPLODING) {
                // Uses exact position equality, so only boxes on the same grid row or column
                // within one box size count as neighbours.
                if (((Math.abs(newbox.position.x - position.x) <= newbox.width) && (newbox.position.y == position.y)) || ((Math.abs(newbox.position.y - position.y) <= newbox.height) && (newbox.position.x == position.x))) {
                    // statetime restarts at zero on the first explode and keeps growing in update,
                    // so neighbours catch only after 0.08 seconds.
                    if (statetime > 0.08f)
                        newbox.explode();
                }
            }
        }
    }
    
    public static void checkExplosions(List<Box> list, int moves) {
        for (int i=0;i<list.size();i++) {
            Box newbox = list.get(i);
            if (newbox.type == TYPE_BOMB && ((newbox.maxmoves - moves) == 0 || newbox.state == Box.STATE_EXPLODING)) {
                newbox.explode();
            }
        }
    }
}
