/*
 * Collision handling for crates on a grid bounded by the World borders. checkBorders clamps box
 * centres inside the play area. checkBoxes sorts the boxes along the gravity axis and resolves
 * every non-ghost pair with portCollide under vertical gravity or landCollide under sideways
 * gravity. The align helpers snap positions to box-sized cells counted from the left and bottom
 * borders. surfaceBelow and hasOverlap only query. Every method reads the shared World gravity,
 * borders or box list, so results follow the current gravity direction.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.math.OverlapTester;

import java.util.Collections;
import java.util.List;

public class BoxCollision {
    
    
    /**
     * Each edge is checked separately, so a box past a corner is pulled in on both axes and stop
     * runs twice. The left and bottom limits use the border widths and heights as edges, the right
     * and top limits use the borders' lower-left corners.
     */
    public static void checkBorders(List<Box> list) {
        for (int i=0;i<list.size();i++) {
            Box newbox = list.get(i);
            if (newbox.position.x < World.BORDER_LEFT.width + (newbox.width / 2)) {
                newbox.position.x = World.BORDER_LEFT.width + (newbox.width / 2);
                newbox.stop();
            }
            if (newbox.position.x > World.BORDER_RIGHT.lowerLeft.x - (newbox.width / 2)) {
                newbox.position.x = World.BORDER_RIGHT.lowerLeft.x - (newbox.width / 2);
                newbox.stop();
            }
            if (newbox.position.y < (World.BORDER_BOTTOM.height + (newbox.height / 2))) {
                newbox.position.y = World.BORDER_BOTTOM.height + (newbox.height/2);
                newbox.stop();
            }
            if (newbox.position.y > (World.BORDER_TOP.lowerLeft.y - (newbox.height / 2))) {
                newbox.position.y = World.BORDER_TOP.lowerLeft.y - (newbox.height / 2);
                newbox.stop();
            }
        }
    }
    
    public static void checkBoxes(List<Box> list) {
        
        // Only one axis is resolved: vertical gravity wins, and with zero gravity nothing happens.
        // The sort puts the box furthest along gravity first, so in most pairs offset is negative
        // and the later, upper box b2 is stacked on the settled b1.
        if (World.gravity.y != 0) {
            Collections.sort(list, new BoxComparators.CompareY());
            for (int i=0;i<list.size()-1;i++) {
                Box bi = list.get(i);
                if (bi.solidity != GhostBox.GHOST) {
                    for (int j=i+1;j<list.size();j++) {
                        Box bj = list.get(j);
                        if (bj.solidity != GhostBox.GHOST) {
                            portCollide(bi,bj);
                        }
                    }
                }
            }
        }
        else if (World.gravity.x != 0) {
            Collections.sort(list, new BoxComparators.CompareX());
            for (int i=0;i<list.size()-1;i++) {
                Box bi = list.get(i);
                if (bi.solidity != GhostBox.GHOST) {
                    for (int j=i+1;j<list.size();j++) {
                        Box bj = list.get(j);
                        if (bj.solidity != GhostBox.GHOST) {
                            landCollide(bi,bj);
                        }
                    }
                }
            }
        }
    }
    
    public static void portCollide(Box b1, Box b2) {
        float dist = Math.abs(b1.position.x - b2.position.x);
        // Only pairs overlapping across gravity by more than 0.1 interact, so neighbours in
        // adjacent columns, exactly one width apart, are left alone.
        if (dist < b1.width - .1f) {
            // offset is the separation measured against gravity. The factor gravity.y / GACCEL is
            // 1 at -80 and -1 at 80. When it is positive and less than one height, b1 overlaps b2
            // from above and is placed one height away.
            float offset = (b1.position.y - b2.position.y) * (World.gravity.y / World.GACCEL);
            if ((offset < b1.height) && (offset > 0)) {
                b1.position.y = b2.position.y + (b1.height * (World.gravity.y / World.GACCEL));
                b1.stop();
            } else if ((offset > -b1.height) && (offset < 0)) {
                b2.position.y = b1.position.y + (b1.height * (World.gravity.y / World.GACCEL));
                b2.stop();
            }
            // At equal height the boxes overlap side by side. diff / dist is ±1, and the box that is
            // off the grid is pushed a full width away. Example: b1 aligned at x 10, b2 at x 14,
            // width 7: b2 moves to x 17.
            if (offset == 0) {
                if (dist != 0) {
                    float diff = b1.position.x - b2.position.x;
                    if (isAligned(b1)) {
                        b2.position.x = b1.position.x - (diff / dist * b1.width);
                        b2.velocity.x = b1.velocity.x;
                    } else {
                        b1.position.x = b2.position.x + (diff / dist * b1.width);
                        b1.velocity.x = b2.velocity.x;
                    }
                }
            }
        }
    }
    
    /**
     * Mirror of portCollide for sideways gravity. Example with factor 1 and width 7: b1 at x 20
     * and b2 at x 15 give offset 5, so b1 moves to x 22 and stops.
     */
    public static void landCollide(Box b1, Box b2) {
        float dist = Math.abs(b1.position.y - b2.position.y);
        if (dist < b1.height - .1f) {
            float offset = (b1.position.x - b2.position.x) * (World.gravity.x / World.GACCEL);
            if ((offset < b1.width) && (offset > 0)) {
                b1.position.x = b2.position.x + (b1.width * (World.gravity.x / World.GACCEL));
                b1.stop();
            } else if ((offset > -b1.width) && (offset < 0)) {
                b2.position.x = b1.position.x + (b1.width * (World.gravity.x / World.GACCEL));
                b2.stop();
            }
            if (offset == 0) {
                if (dist != 0) {
                    float diff = b1.position.y - b2.position.y;
                    if (isAligned(b1)) {
                        b2.position.y = b1.position.y - (diff / dist * b1.height);
                        b2.velocity.y = b1.velocity.y;
                    } else {
                        b1.position.y = b2.position.y + (diff / dist * b1.height);
                        b1.velocity.y = b2.velocity.y;
                    }
                }
            }
        }
    }
    
    /**
     * Tests only whether the later box's centre lies in the earlier box's bounds and returns at
     * the first hit; lists of zero or one box give false.
     */
    public static boolean hasOverlap(List<Box> list) {
        for (int i=0;i<list.size()-1;i++) {
            Box bi = list.get(i);
            if (bi.solidity != GhostBox.GHOST) {
                for (int j=i+1;j<list.size();j++) {
                    Box bj = list.get(j);
                    if (bj.solidity != GhostBox.GHOST) {
                        if (OverlapTester.pointInRectangle(bi.bounds, bj.position)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    
    public static boolean isAligned(Box box) {
        // Exact float remainder test, so a box counts as aligned only at a whole number of cells
        // from the left and bottom borders. Example with a left border 5 wide: centre x 8.5 gives
        // 8.5 + 3.5 - 5 = 7, remainder 0.
        return (((box.position.x + (box.width / 2) - World.BORDER_LEFT.width) % box.width == 0) && ((box.position.y + (box.height / 2) - World.BORDER_BOTTOM.height) % box.height == 0));
    }
    
    public static boolean isAlignedY(Box box) {
        // Checks only the axis along gravity: y under vertical gravity, otherwise x.
        if (World.gravity.y != 0)
            return (((box.position.y + (box.height / 2) - World.BORDER_BOTTOM.height) % box.height == 0));
        else
            return (((box.position.x + (box.width / 2) - World.BORDER_LEFT.width) % box.width == 0));
    }
    
    public static void align(Box box) {
        alignx(box);
        aligny(box);
    }
    
    /**
     * Snaps the axis across gravity to the nearest cell; aligny snaps the axis along gravity, so
     * align covers both.
     */
    public static void alignx(Box box) {
        if (World.gravity.y != 0) {
            float xdiff = box.position.x + (box.width / 2) - World.BORDER_LEFT.width;
            int x = 0;
            // Rounds to the nearest cell, with halves going up. Example: xdiff 10 and width 7
            // leave remainder 3, below 3.5, so cell 1 and xdiff becomes 7.
            if ((xdiff % box.width) < (box.width / 2))
                x = (int) (xdiff / box.width);
            else
                x = (int) (xdiff / box.width) + 1;
            box.position.x = (x * box.width) + World.BORDER_LEFT.width - (box.width / 2);
        } else {
            float ydiff = box.position.y + (box.height / 2) - World.BORDER_BOTTOM.height;
            int y = 0;
            if ((ydiff % box.height) < (box.height / 2))
                y = (int) (ydiff / box.height);
            else
                y = (int) (ydiff / box.height) + 1;
            box.position.y = (y * box.height) + World.BORDER_BOTTOM.height - (box.height / 2);
        }
    }
    
    public static void aligny(Box box) {
        if (World.gravity.x != 0) {
            float xdiff = box.position.x + (box.width / 2) - World.BORDER_LEFT.width;
            int x = 0;
            if ((xdiff % box.width) < (box.width / 2))
                x = (int) (xdiff / box.width);
            else
                x = (int) (xdiff / box.width) + 1;
            box.position.x = (x * box.width) + World.BORDER_LEFT.width - (box.width / 2);
        } else {
            float ydiff = box.position.y + (box.height / 2) - World.BORDER_BOTTOM.height;
            int y = 0;
            if ((ydiff % box.height) < (box.height / 2))
                y = (int) (ydiff / box.width);
            else
                y = (int) (ydiff / box.width) + 1;
            box.position.y = (y * box.height) + World.BORDER_BOTTOM.height - (box.height / 2);
        }
    }
    
    public static boolean surfaceBelow(Box box) {
        float height_check;

        if (World.gravity.y != 0) {
            // Probes 4.2 units (half a height plus a tenth) past the box edge in the direction it
            // falls; mult flips the probe for boxes that fall against gravity.
            height_check = box.position.y - (((box.height / 2) + (box.height / 10)) * (World.gravity.y / World.GACCEL) * box.mult);
            for (int i=0;i<World.boxes.size();i++) {
                Box newbox = World.boxes.get(i);
                if (newbox.solidity != GhostBox.GHOST) {
                    // Two probe points 0.3 inside each side edge are tested against every
                    // non-ghost box, and a probe beyond the bottom or top border also counts as
                    // support. The border test sits inside the loop, so with no non-ghost boxes
                    // the result is false.
                    if ((OverlapTester.pointInRectangle(newbox.bounds, box.position.x - (box.width / 2) + .3f, height_check)) || (OverlapTester.pointInRectangle(newbox.bounds, box.position.x + (box.width / 2) - .3f, height_check)) || (height_check < World.BORDER_BOTTOM.height) || (height_check > World.BORDER_TOP.lowerLeft.y)) {
                        return true;
                    }
                }
            }
        } else {
            // Same probe for sideways gravity, along x against the left and right borders.
            height_check = box.position.x - (((box.width / 2) + (box.width / 10)) * (World.gravity.x / World.GACCEL) * box.mult);
            for (int i=0;i<World.boxes.size();i++) {
                Box newbox = World.boxes.get(i);
                if (newbox.solidity != GhostBox.GHOST) {
                    if ((OverlapTester.pointInRectangle(newbox.bounds, height_check, box.position.y - (box.height / 2) + .3f)) || (OverlapTester.pointInRectangle(newbox.bounds, height_check, box.position.y + (box.height / 2) - .3f)) || (height_check < World.BORDER_LEFT.width) || (height_check > World.BORDER_RIGHT.lowerLeft.x)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
