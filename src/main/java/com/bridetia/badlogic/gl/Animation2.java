/*
 * Picks the frame to show for an elapsed time, either holding on the last frame or wrapping around
 * the sequence.
 */
package com.bridetia.badlogic.gl;

public class Animation2 {

	public static final int ANIMATION_LOOPING = 0;
	public static final int ANIMATION_NONLOOPING = 1;

	final float frameDuration;
	final TextureRegion[] keyFrames;
	
	public Animation2(float frameDuration, TextureRegion ... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}
	
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		
		// The cast truncates, so stateTime 0.25 with frameDuration 0.1 gives frame 2.
		int frameNumber = (int)(stateTime / frameDuration);
		
		if(mode == ANIMATION_NONLOOPING)
			frameNumber = Math.min(keyFrames.length - 1, frameNumber);
		else 
			frameNumber = frameNumber % keyFrames.length;
		
		return keyFrames[frameNumber];
	}
	
}
