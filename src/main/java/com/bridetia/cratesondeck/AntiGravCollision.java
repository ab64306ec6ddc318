package com.bridetia.cratesondeck;

import com.bridetia.badlogic.math.OverlapTester;

import java.util.Collections;

public class AntiGravCollision {

	public static void antiGravPort(Box player) {
		float probe = player.position.y - player.height / 2 + 0.2f;
		int stepy = 0;

		// Set limit to Top of the screen, unless there is a static object above
		// the player
		float limit = World.BORDER_TOP.lowerLeft.y;
		float upper = upperStaticPort(player);
		if (upper > 0) {
			limit = Math.min(upper - player.height / 2, World.BORDER_TOP.lowerLeft.y);
		}
		// Number of whole player-sized cells between the player and the limit; with limit 10, y 4
		// and height 2 this gives 3.
		int count = (int) ((limit - player.position.y) / player.height);
		
		for (int k = 1; k <= count; k++) {

			// The probe row starts 0.2 inside the player's bottom edge and climbs one cell per
			// step.
			probe = probe + player.height;

			for (int c = 0; c < World.boxes.size(); c++) {
				Box box = World.boxes.get(c);
				if ((box.type != Box.TYPE_STATIC) && (box.solidity != GhostBox.GHOST)) {
					// Probes 0.1 inside both side edges, so boxes in neighbouring columns are not
					// counted.
					if (OverlapTester.pointInRectangle(box.bounds, player.position.x - player.width / 2 + 0.1f, probe)
							|| OverlapTester.pointInRectangle(box.bounds, player.position.x + player.width / 2 - 0.1f, probe)) {
						stepy++;
						break;
					}
				}
			}
			
		}

		// Stops only when every cell up to the limit is occupied and the last probe is within one
		// height of it. When count is 0 the loop is skipped, so only the distance test decides.
		if (stepy == count && probe + player.height > limit) {
			BoxCollision.aligny(player);

			player.stop();
		}

	}

	public static void antiGravPortNeg(Box player) {
		float probe = player.position.y + player.height / 2 - 0.2f;
		int stepy = 0;
		// Set limit to Bottom of the screen, unless there is a static object
		// in the way
		float limit = World.BORDER_BOTTOM.height;
		float upper = upperStaticPort(player);
		if (upper > 0) {
			limit = Math.max(World.BORDER_BOTTOM.height, upper + player.height / 2);
		}
		// Mirrors antiGravPort downward, using the bottom border's height as the floor coordinate.
		int count = (int) ((-limit + player.position.y) / player.height);
		
		for (int k = 1; k <= count; k++) {

			probe = probe - player.height;

			for (int c = 0; c < World.boxes.size(); c++) {
				Box box = World.boxes.get(c);
				if ((box.type != Box.TYPE_STATIC) && (box.solidity != GhostBox.GHOST)) {

					if (OverlapTester.pointInRectangle(box.bounds, player.position.x - player.width / 2 + 0.1f, probe)
							|| OverlapTester.pointInRectangle(box.bounds, player.position.x + player.width / 2 - 0.1f, probe)) {
						stepy++;
						break;
					}
				}
			}
			
		}

		if (stepy == count && probe - player.height < limit) {
			BoxCollision.aligny(player);

			player.stop();
		}

	}

	public static void antiGravLand(Box player) {
		float probe = player.position.x - player.width / 2 + 0.2f;
		int stepx = 0;
		// Set limit to screen limit. If a static object is in the way,
		// adjust accordingly
		float limit = World.BORDER_RIGHT.lowerLeft.x;
		float upper = upperStaticLand(player);
		if (upper > 0) {
			limit = Math.min(World.BORDER_RIGHT.lowerLeft.x, upper - player.width / 2);
		}
		// Same cell count as antiGravPort, taken along x using the player's width.
		int count = (int) ((limit - player.position.x) / player.width);
		// Count number of loops to stop
		for (int k = 1; k <= count; k++) {

			probe = probe + player.width;

			for (int c = 0; c < World.boxes.size(); c++) {
				Box box = World.boxes.get(c);
				if ((box.type != Box.TYPE_STATIC) && (box.solidity != GhostBox.GHOST)) {
					if (OverlapTester.pointInRectangle(box.bounds, probe, player.position.y - player.height / 2 + 0.1f)
							|| OverlapTester.pointInRectangle(box.bounds, probe, player.position.y + player.height / 2
									- 0.1f)) {
						stepx++;
						break;
					}
				}
			}
		}

		if (stepx == count && probe + player.width > limit) {
			BoxCollision.aligny(player);
			player.stop();
		}

	}

	public static void antiGravLandNeg(Box player) {
		float probe = player.position.x + player.width / 2 - 0.2f;
		int stepx = 0;
		// Set limit to Left of the screen, unless there is a static object
		// in the way
		float limit = World.BORDER_LEFT.width;
		float upper = upperStaticLand(player);
		if (upper > 0) {
			limit = Math.max(World.BORDER_LEFT.width, upper + player.width / 2);
		}
		int count = (int) ((-limit + player.position.x) / player.width);
		for (int k = 1; k <= count; k++) {

			probe = probe - player.width;

			for (int c = 0; c < World.boxes.size(); c++) {
				Box box = World.boxes.get(c); 
				if ((box.type != Box.TYPE_STATIC) && (box.solidity != GhostBox.GHOST)) {

					if (OverlapTester.pointInRectangle(box.bounds, probe, player.position.y - player.height / 2 + 0.1f)
							|| OverlapTester.pointInRectangle(box.bounds, probe, player.position.y + player.height / 2
									- 0.1f)) {
						stepx++;
						break;
					}
				}
			}

		}

		if (stepx == count && probe - player.width < limit) {
			BoxCollision.aligny(player);

			player.stop();
		}

	}

	// This method grabs the y coordinate of the static object lined up with
	// the player against gravity
	public static float upperStaticPort(Box player) {

		// Returns 0 when nothing is found. Callers treat only positive results as a static, so a
		// static at 0 or below is ignored.
		if (World.statics.size() == 0) {
			return 0;
		} else {
			// First sort statics by y
			Collections.sort(World.statics, new BoxComparators.CompareY());
			// Now find and return the first static object lined up with the
			// player against gravity
			for (int m = 0; m < World.statics.size(); m++) {
				Box stat = World.statics.get(m);

				float xdiff = Math.abs(stat.position.x - player.position.x);
				float ydiff = stat.position.y - player.position.y;
				// The product is positive only when ydiff and gravity.y have opposite signs,
				// meaning the static lies against gravity. The x overlap test uses width less 0.1.
				if ((xdiff < player.width - 0.1f) && ydiff * World.gravity.y / World.GACCEL > 0) {
					return stat.position.y;
				}
			}
		}
		return 0;
	}

	// This method grabs the x coordinate of the static object lined up with
	// the player against gravity
	public static float upperStaticLand(Box player) {

		if (World.statics.size() == 0) {
			return 0;
		} else {
			Collections.sort(World.statics, new BoxComparators.CompareX());
			for (int m = 0; m < World.statics.size(); m++) {
				Box stat = World.statics.get(m);

				float ydiff = Math.abs(stat.position.y - player.position.y);
				float xdiff = stat.position.x - player.position.x;
				// The overlap across the gravity axis is compared with the player's width, not its
				// height.
				if ((ydiff < player.width - 0.1f) && xdiff * World.gravity.x / World.GACCEL > 0) {

					return stat.position.x;
				}
			}
		}

		return 0;

	}

}
