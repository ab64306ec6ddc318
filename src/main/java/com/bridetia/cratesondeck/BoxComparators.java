/*
 * Orders boxes by position along gravity, scaled by gravity over GACCEL so the order flips with
 * the gravity direction. Rounding to an int makes boxes less than half a unit apart compare equal.
 */
package com.bridetia.cratesondeck;

import java.util.Comparator;

public class BoxComparators {
    public static class CompareY implements Comparator<Box> {
        public int compare(Box b1, Box b2) {
            float dist = b1.position.y - b2.position.y;
            return Math.round(dist*(World.gravity.y / World.GACCEL));
        }
    }
    
    public static class CompareX implements Comparator<Box> {
        public int compare(Box b1, Box b2) {
            float dist = b1.position.x - b2.position.x;
            return Math.round(dist*(World.gravity.x / World.GACCEL));
        }
    }
}
