/*
 * Draws a World with a batcher shared from the game screen; it never begins or ends a batch
 * itself, so callers must wrap its calls in beginBatch and endBatch. renderWorld draws goal tiles,
 * then boxes over them, then goal highlights over the boxes, and last the move counter box with
 * world.movestring on top. Boxes come from the static World.boxes and goals from the world passed
 * in. renderBorders is separate and draws the frame around the play area.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.gl.Animation2;
import com.bridetia.badlogic.gl.Font;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.badlogic.gl.TextureRegion;

public class WorldRenderer {
	
	GameScreen screen;
	SpriteBatcher batcher;
	World world;
	TextureRegion keyframe, goalcolor;
	

	public WorldRenderer(GameScreen screen, World world, SpriteBatcher batcher) {
		this.world = world;
		this.screen = screen;
		this.batcher = batcher;
	}
	
	public void renderWorld(){
		
		renderObjects();		
		showGoals();
		// The counter box and its number turn with World.angle and sit at the position
		// screen.moves gives.
		batcher.drawSprite(screen.moves.x, screen.moves.y, 6.5f, 3.5f, World.angle, Assets.textbox);
		Assets.numfont.drawText(batcher, world.movestring, screen.moves.x, screen.moves.y, 2.8f, World.angle, Font.ALIGN_CENTER );
		
	}
	
	public void renderBorders(){
		// Each side border is drawn as three segments a third of its height long, for BORDER_LEFT
		// 70/3 ≈ 23.3 units, one at the rectangle's centre and one a segment above and below it.
		// Turning by 90 or 270 swaps the width and height arguments so the segments run
		// vertically; the middle one faces the other way.
		batcher.drawSprite(World.BORDER_LEFT.center.x, World.BORDER_LEFT.center.y - (World.BORDER_LEFT.height / 3), World.BORDER_LEFT.height / 3, World.BORDER_LEFT.width, 90, Assets.border);
		batcher.drawSprite(World.BORDER_LEFT.center.x, World.BORDER_LEFT.center.y, World.BORDER_LEFT.height / 3, World.BORDER_LEFT.width, 270, Assets.border);
		batcher.drawSprite(World.BORDER_LEFT.center.x, World.BORDER_LEFT.center.y + (World.BORDER_LEFT.height / 3), World.BORDER_LEFT.height / 3, World.BORDER_LEFT.width, 90, Assets.border);
	
		batcher.drawSprite(World.BORDER_RIGHT.center.x, World.BORDER_RIGHT.center.y - (World.BORDER_RIGHT.height / 3), World.BORDER_RIGHT.height / 3, World.BORDER_RIGHT.width, 90, Assets.border);
		batcher.drawSprite(World.BORDER_RIGHT.center.x, World.BORDER_RIGHT.center.y, World.BORDER_RIGHT.height / 3, World.BORDER_RIGHT.width, 270, Assets.border);
		batcher.drawSprite(World.BORDER_RIGHT.center.x, World.BORDER_RIGHT.center.y + (World.BORDER_RIGHT.height / 3), World.BORDER_RIGHT.height / 3, World.BORDER_RIGHT.width, 90, Assets.border);
	
		// Top and bottom borders are two halves 24 wide, centred 12 either side of the middle, so
		// they meet exactly across the 48-unit width; the right half is turned 180 degrees.
		batcher.drawSprite(World.BORDER_TOP.center.x - 12f, World.BORDER_TOP.center.y, World.BORDER_TOP.width / 2, World.BORDER_TOP.height, Assets.border);
		batcher.drawSprite(World.BORDER_TOP.center.x + 12f, World.BORDER_TOP.center.y, World.BORDER_TOP.width / 2, World.BORDER_TOP.height, 180, Assets.border);
		
		batcher.drawSprite(World.BORDER_BOTTOM.center.x - 12f, World.BORDER_BOTTOM.center.y, World.BORDER_BOTTOM.width / 2, World.BORDER_BOTTOM.height, Assets.border);
		batcher.drawSprite(World.BORDER_BOTTOM.center.x + 12f, World.BORDER_BOTTOM.center.y, World.BORDER_BOTTOM.width / 2, World.BORDER_BOTTOM.height, 180, Assets.border);
	}
	
	public void renderObjects() {

		for(int i = 0; i < world.goals.size(); i++ ) {
			Goal goal = world.goals.get(i);
			
			switch(goal.color){
			case Goal.COLOR_RED: goalcolor = Assets.redgoal; break;
			case Goal.COLOR_GREEN: goalcolor = Assets.greengoal; break;
			case Goal.COLOR_BLUE: goalcolor = Assets.bluegoal; break;
			case Goal.COLOR_YELLOW: goalcolor = Assets.yellowgoal; break;
			case Goal.COLOR_PURPLE: goalcolor = Assets.purplegoal; break;
			}
					
			// Goal tiles are drawn first and shrunk by 0.2 units, so the boxes drawn next cover
			// them.
			batcher.drawSprite(goal.position.x, goal.position.y, goal.width-.2f,goal.height-.2f,goalcolor);
		}
		
		for (int i = 0; i < World.boxes.size(); i++) {
			Box box = World.boxes.get(i);

			// An exploding box shows only the explosion frame for its statetime, played once, in
			// place of its type sprite.
			if (box.state == Box.STATE_EXPLODING) {
				
				keyframe = Assets.explode.getKeyFrame(box.statetime,
						Animation2.ANIMATION_NONLOOPING);
				batcher.drawSprite(box.position.x, box.position.y, box.width,
						box.height, keyframe);
				
				continue;
			}
			
			else switch (box.type) {
			// Any type without its own case is drawn as a plain box.
			default:
				batcher.drawSprite(box.position.x, box.position.y, box.width,
						box.height, Assets.box);
				break;
			case Box.TYPE_GHOST:
				// SOLID draws the solid sprite; any other value draws the ghost sprite.
				if (box.solidity == GhostBox.SOLID)
					batcher.drawSprite(box.position.x, box.position.y,
							box.width, box.height, Assets.ghostsolid);
				else
					batcher.drawSprite(box.position.x, box.position.y,
							box.width, box.height, Assets.ghostghost);
				break;
			case Box.TYPE_STATIC:
				batcher.drawSprite(box.position.x, box.position.y,
						box.width, box.height, Assets.staticbox);			
				break;
			case Box.TYPE_BOMB:
				batcher.drawSprite(box.position.x, box.position.y, box.width,
						box.height, Assets.bombbox);
				// Shows maxmoves minus the shared movecounter: maxmoves 5 with movecounter 2 shows
				// 3.
				Assets.numfont.drawText(batcher, (box.maxmoves - World.movecounter) + "", box.position.x, box.position.y, 3f, World.angle, Font.ALIGN_CENTER);
				break;
			case Box.TYPE_ANTI:
				batcher.drawSprite(box.position.x, box.position.y, box.width,
						box.height, Assets.cursebox);
				// Only the curse overlay turns with World.angle; the box sprite under it stays
				// unrotated.
				batcher.drawSprite(box.position.x, box.position.y, box.width,
						box.height, World.angle, Assets.curse);
				break;
			case Box.COLOR_RED:
				batcher.drawSprite(box.position.x, box.position.y,
						box.width, box.height, Assets.redbox);
				break;
			case Box.COLOR_GREEN:
				batcher.drawSprite(box.position.x, box.position.y,
						box.width, box.height, Assets.greenbox);
				break;
			case Box.COLOR_BLUE:
				batcher.drawSprite(box.position.x, box.position.y,
						box.width, box.height, Assets.bluebox);
				break;
			case Box.COLOR_YELLOW:
				batcher.drawSprite(box.position.x, box.position.y,
						box.width, box.height, Assets.yellowbox);
				break;
			case Box.COLOR_PURPLE:
				batcher.drawSprite(box.position.x, box.position.y,
						box.width, box.height, Assets.purplebox);
				break;

			}
		}
	}
	
	/**
	 * Goal colours outside COLOR_RED to COLOR_PURPLE get no highlight.
	 */
	public void showGoals() {
		// From renderWorld, highlights come after the boxes, so they show over any box sitting on
		// a goal.
		for(int i = 0; i < world.goals.size(); i++ ) {
			Goal goal = world.goals.get(i);
			
			switch(goal.color){
			case Goal.COLOR_RED: batcher.drawSprite(goal.position.x, goal.position.y, goal.width,goal.height,Assets.redhighlight); break;
			case Goal.COLOR_GREEN: batcher.drawSprite(goal.position.x, goal.position.y, goal.width,goal.height,Assets.greenhighlight); break;
			case Goal.COLOR_BLUE: batcher.drawSprite(goal.position.x, goal.position.y, goal.width,goal.height,Assets.bluehighlight); break;
			case Goal.COLOR_YELLOW: batcher.drawSprite(goal.position.x, goal.position.y, goal.width,goal.height,Assets.yellowhighlight); break;
			case Goal.COLOR_PURPLE: batcher.drawSprite(goal.position.x, goal.position.y, goal.width,goal.height,Assets.purplehighlight); break;
			}
		}
	}
}
