/*
 * Android activity that runs the game, starting on SplashScreen and tying Assets to the activity
 * lifecycle. A second or later GL surface creation reloads assets, pausing releases audio when the
 * activity is finishing or else pauses the current track, and focus changes pause or resume that
 * track. MyHandler maps the three message codes to showing ads, hiding ads or asking for a rating.
 */
package com.bridetia.cratesondeck;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.framework.Screen;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class BlockShiftGame extends Game
{
    /**
     * Values of Message.what handled by MyHandler.
     */
    public static final int RUNNING = 0;
    public static final int NOT_RUNNING = 1;
    public static final int PROMPT_RATING = 2;
    
	/**
	 * True until the first surface creation, so reload is skipped then and focus-regained resume
	 * does not start music before it.
	 */
	boolean firstTimeCreate = true;
	
    @Override
    public void onCreate(Bundle bundle)
    {
        handler = new MyHandler(this);
        super.onCreate(bundle);
        debuggable = false;
    }

    @Override
    public Screen getStartScreen()
    {
        return new SplashScreen(this);
    }
    
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
        if (firstTimeCreate)
        {
        	firstTimeCreate = false;
        }
        else
        {
            // A non-null deckday means load has already run, so there are textures to refresh.
            if (Assets.deckday != null)
            	Assets.reload(this);
        }
        super.onSurfaceCreated(gl, config);
    }
	
    @Override
	public void onPause()
	{
    	// When finishing, audio is released; otherwise only the current track is paused, with an
    	// IllegalStateException from the player ignored.
    	if (isFinishing())
    	{
        	Assets.dispose();
    	}
    	else if (Assets.music != null && !Assets.disposed)
    	{
    		try
    		{
    			Assets.pauseMusic();
    		}
    		catch (IllegalStateException e)
    		{}
    	}
    	
		super.onPause();
	}
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) 
    {
        if (hasFocus) 
        {
        	// Only a paused track resumes, and playMusic still checks that sound is on.
        	if (Assets.music != null && Assets.music.isPaused && !firstTimeCreate)
        	{
        		Assets.playMusic(Assets.music);
        	}
        } 
        else 
        {
        	if (Assets.music != null && !Assets.disposed && !Assets.music.isPaused)
        	{
        		try
        		{
        			Assets.pauseMusic();
        		}
        		catch (IllegalStateException e)
        		{}
        	}
        }
    } 
    
    static class MyHandler extends Handler
    {
		/**
		 * A weak reference lets the activity be collected while messages are pending; messages
		 * arriving after that are dropped.
		 */
		WeakReference<BlockShiftGame> gameRef;
        
        MyHandler(BlockShiftGame game)
        {
			gameRef = new WeakReference<BlockShiftGame>(game);
        }
        
        @Override
        public void handleMessage(Message msg)
        {
        	BlockShiftGame game = gameRef.get();
        	if (game == null)
        		return;
            switch(msg.what)
            {
                case NOT_RUNNING:
                	game.showAds();
                    break;
                case RUNNING:
                	game.hideAds();
                    break;
                case PROMPT_RATING:
                	game.promptRating();
                	break;
                default:
                	break;
            }
        }
    }
}
