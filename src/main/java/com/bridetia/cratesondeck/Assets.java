/*
 * Holds every texture, sprite region, font, sound and music track as static fields shared by the
 * rest of the game, filled by load and read directly elsewhere. load creates the whole-image
 * textures first and then cuts regions and fonts out of them, so each texture must exist before
 * anything built on it. The ghost-world textures, island regions and two ghost tracks are created
 * only when the is_full resource flag is set, and stay null otherwise, which reload and dispose
 * check for. reload refreshes textures and recreates sounds when the graphics surface is created
 * again, dispose releases the audio, and the play helpers consult GameState.soundEnabled and each
 * track's loaded flag.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.framework.Music;
import com.bridetia.badlogic.framework.Sound;
import com.bridetia.badlogic.framework.SoundGroup;
import com.bridetia.badlogic.gl.Animation2;
import com.bridetia.badlogic.gl.Font;
import com.bridetia.badlogic.gl.Texture;
import com.bridetia.badlogic.gl.TextureRegion;

public class Assets 
{
	/**
	 * Set false at the end of load and true only when dispose gets through every release without
	 * an IllegalStateException, so repeated dispose calls do nothing and BlockShiftGame can skip
	 * pausing released music.
	 */
	static boolean disposed;
	
	public static Texture deckday, decknight, deckghost;
	static Texture title, worldselect;
	static Texture gameatlas, menuatlas, menu, menucomplete, helpatlas;
	/**
	 * Stay null unless the is_full resource flag is set when load runs.
	 */
	public static Texture ghostship, ghostship2, ghostisland;
	
	/**
	 * island1 to island5 stay null without the is_full flag, like the ghost textures they are cut
	 * from.
	 */
	public static TextureRegion background, bgarrow, rotate, arrowcurved,
		ghost1, ghost2, ghost3, ghost4, ghost5,
		island1, island2, island3, island4, island5;
	static TextureRegion shade, menuboard;
	
	static TextureRegion bombbox, bluebox, greenbox, purplebox, redbox, yellowbox, cursebox, staticbox, staticdark, ghostghost, ghostsolid, box, curse, redgoal, bluegoal, greengoal, yellowgoal, purplegoal;
	static TextureRegion redhighlight, bluehighlight, greenhighlight, yellowhighlight, purplehighlight, pause, textbox, border, par, level;
	
	static TextureRegion greenbutton, greenbuttonpushed, levellocked, home, resume, nextlevel, restart, info, volumeon, check, cancel, arrow, volumeoff, coin, emptycoin, back, paused, win, fail;
	static TextureRegion bluebutton, bluebuttonpushed, circlebutton, circlebuttonpushed, multiply, slash, textbutton, textbuttonpushed;
	
	static TextureRegion redbutton, redbuttonpushed, woodshort, woodlocked, helpcheck, helpcancel, helpinfo, helparrow, bigtextbox, lock, helpcoin, helpbutton, helpbuttonpushed;

	static Font numfont, font;
	public static Font bgfont;
	
	static Sound failsound, winsound, click, snap, tick, explosion;
	static Music maintheme;
	/**
	 * music holds the track last passed to playMusic; stopMusic, pauseMusic and setMusicVolume act
	 * on it, so one of them called before any playMusic finds it null.
	 */
	public static Music galleon1, galleon2, ghostmus1, ghostmus2, music;
	static SoundGroup slide, hit, hardhit;
	
	static Animation2 explode;

	public static void load(final Game game)
	{
		deckday = new Texture(game, "Deck Day.png");
		decknight = new Texture(game, "Deck Night.png");
		deckghost = new Texture(game, "Deck Ghost.png");
		title = new Texture(game, "Title.png");
		worldselect = new Texture(game, "WorldSelect.png");
		gameatlas = new Texture(game, "GameAtlas.png");
		menuatlas = new Texture(game, "MenuAtlas.png");
		menu = new Texture(game, "Menu.png");
		menucomplete = new Texture(game, "MenuComplete.png");
		helpatlas = new Texture(game, "HelpAtlas.png");
		
		// TextureRegion takes the parent texture and a pixel rectangle x, y, width, height;
		// background is the full 480x800 title image.
		background = new TextureRegion(title, 0, 0, 480, 800);
		bgarrow = new TextureRegion(deckday, 334, 801, 107, 44);
		rotate = new TextureRegion(deckday, 113, 801, 78, 78);
		arrowcurved = new TextureRegion(deckday, 363, 978, 143, 45);
		ghost1 = new TextureRegion(decknight, 71, 989, 28, 23);
		ghost2 = new TextureRegion(decknight, 121, 975, 49, 40);
		ghost3 = new TextureRegion(decknight, 196, 963, 73, 60);
		ghost4 = new TextureRegion(decknight, 279, 943, 99, 80);
		ghost5 = new TextureRegion(decknight, 385, 920, 127, 104);
		shade = new TextureRegion(worldselect, 0, 808, 470, 216);
		menuboard = new TextureRegion(menu, 0, 0, 480, 324);
		
		// The seven 70x70 crate tiles share the top row of gameatlas, so x steps by 70: 0, 70, 140
		// up to 420 for cursebox.
		bombbox = new TextureRegion(gameatlas, 0, 0, 70, 70);
		bluebox = new TextureRegion(gameatlas, 70, 0, 70, 70);
		greenbox = new TextureRegion(gameatlas, 140, 0, 70, 70);
		purplebox = new TextureRegion(gameatlas, 210, 0, 70, 70);
		redbox = new TextureRegion(gameatlas, 280, 0, 70, 70);
		yellowbox = new TextureRegion(gameatlas, 350, 0, 70, 70);
		cursebox = new TextureRegion(gameatlas, 420, 0, 70, 70);
		staticbox = new TextureRegion(gameatlas, 0, 70, 70, 70);
		staticdark = new TextureRegion(gameatlas, 421, 141, 70, 70);
		ghostghost = new TextureRegion(gameatlas, 70, 253, 70, 70);
		ghostsolid = new TextureRegion(gameatlas, 0, 253, 70, 70);
		box = new TextureRegion(gameatlas, 70, 70, 70, 70);
		curse = new TextureRegion(gameatlas, 140, 70, 70, 70);
		// Goal tiles are 68x68 starting one pixel inside their 70x70 cell, e.g. redgoal at 211, 71
		// instead of 210, 70.
		redgoal = new TextureRegion(gameatlas, 211, 71, 68, 68);
		bluegoal = new TextureRegion(gameatlas, 281, 71, 68, 68);
		greengoal = new TextureRegion(gameatlas, 351, 71, 68, 68);
		yellowgoal = new TextureRegion(gameatlas, 421, 71, 68, 68);
		purplegoal = new TextureRegion(gameatlas, 281, 141, 68, 68);
		
		redhighlight = new TextureRegion(gameatlas, 211, 212, 70, 70);
		bluehighlight = new TextureRegion(gameatlas, 282, 212, 70, 70);
		greenhighlight = new TextureRegion(gameatlas, 353, 212, 70, 70);
		yellowhighlight = new TextureRegion(gameatlas, 424, 212, 70, 70);
		purplehighlight = new TextureRegion(gameatlas, 351, 141, 70, 70);
		pause = new TextureRegion(gameatlas, 54, 190, 50, 50);
		textbox = new TextureRegion(gameatlas, 0, 191, 54, 49);
		border = new TextureRegion(gameatlas, 0, 140, 240, 50);
		par = new TextureRegion(gameatlas, 360, 398, 103, 46);
		level = new TextureRegion(gameatlas, 355, 463, 157, 47);
		
		greenbutton = new TextureRegion(menuatlas, 0, 0, 75, 80);
		greenbuttonpushed = new TextureRegion(menuatlas, 76, 0, 75, 80);
		levellocked = new TextureRegion(menuatlas, 152, 0, 75, 80);
		home = new TextureRegion(menuatlas, 228, 0, 70, 68);
		resume = new TextureRegion(menuatlas, 299, 0, 70, 68);
		nextlevel = new TextureRegion(menuatlas, 370, 0, 70, 68);
		restart = new TextureRegion(menuatlas, 441, 0, 70, 68);
		
		info = new TextureRegion(menuatlas, 0, 82, 51, 50);
		volumeon = new TextureRegion(menuatlas, 52, 82, 51, 50);
		check = new TextureRegion(menuatlas, 104, 82, 51, 50);
		cancel = new TextureRegion(menuatlas, 156, 82, 51, 50);
		arrow = new TextureRegion(menuatlas, 0, 134, 51, 50);
		volumeoff = new TextureRegion(menuatlas, 52, 134, 51, 50);
		coin = new TextureRegion(menuatlas, 104, 134, 50, 50);
		emptycoin = new TextureRegion(menuatlas, 155, 134, 50, 50);
		back = new TextureRegion(menuatlas, 0, 185, 51, 50);
		paused = new TextureRegion(menuatlas, 224, 192, 193, 100);
		win = new TextureRegion(menuatlas, 225, 296, 114, 83);
		fail = new TextureRegion(menuatlas, 374, 422, 138, 90);		
		
		bluebutton = new TextureRegion(menuatlas, 435, 69, 75, 80);
		bluebuttonpushed = new TextureRegion(menuatlas, 435, 150, 75, 80);
		circlebutton = new TextureRegion(menuatlas, 435, 231, 70, 70);
		circlebuttonpushed = new TextureRegion(menuatlas, 435, 301, 70, 70);
		textbutton = new TextureRegion(menuatlas, 0, 303, 200, 80);
		textbuttonpushed = new TextureRegion(menuatlas, 0, 384, 200, 80);
		
		multiply = new TextureRegion(menuatlas, 213, 412, 30, 30);	
		slash = new TextureRegion(menuatlas, 270, 401, 23, 45);

		
		woodshort = new TextureRegion(helpatlas, 255, 0, 257, 130);	
		redbutton = new TextureRegion(helpatlas, 69, 0, 70, 70);	
		redbuttonpushed = new TextureRegion(helpatlas, 139, 0, 70, 70);	
		woodlocked = new TextureRegion(helpatlas, 180, 130, 257, 130);	
		helpcheck = new TextureRegion(helpatlas, 180, 265, 51, 50);
		helpcancel = new TextureRegion(helpatlas, 231, 265, 51, 50);
		helpinfo = new TextureRegion(helpatlas, 282, 265, 51, 50);
		helparrow = new TextureRegion(helpatlas, 333, 265, 51, 50);	
		bigtextbox = new TextureRegion(helpatlas, 0, 125, 180, 193);
		lock = new TextureRegion(helpatlas, 0, 0, 67, 100);
		helpcoin = new TextureRegion(helpatlas, 386, 265, 50, 50);
		helpbutton = new TextureRegion(helpatlas, 442, 178, 70, 70);
		helpbuttonpushed = new TextureRegion(helpatlas, 442, 248, 70, 70);
		
		// Twelve 70x70 explosion frames read in order: seven along y=323 with x from 0 to 420,
		// then five along y=393 with x from 0 to 280.
		explode = new Animation2(0.08f,
				new TextureRegion(gameatlas, 0, 323, 70, 70),
				new TextureRegion(gameatlas, 70, 323, 70, 70),
				new TextureRegion(gameatlas, 140, 323, 70, 70),
				new TextureRegion(gameatlas, 210, 323, 70, 70),
				new TextureRegion(gameatlas, 280, 323, 70, 70),
				new TextureRegion(gameatlas, 350, 323, 70, 70),
				new TextureRegion(gameatlas, 420, 323, 70, 70),
				new TextureRegion(gameatlas, 0, 393, 70, 70),
				new TextureRegion(gameatlas, 70, 393, 70, 70),
				new TextureRegion(gameatlas, 140, 393, 70, 70),
				new TextureRegion(gameatlas, 210, 393, 70, 70),
				new TextureRegion(gameatlas, 280, 393, 70, 70)
				);

		numfont = new Font(gameatlas, 0, 466, 10, 31, 45, 48);
		font = new Font(helpatlas, 0, 320, 16, 32, 48, 32);
		bgfont = new Font(deckday, 0, 832, 16, 32, 48, 32);
		
		// Every sound is created on each load and again in reload, and released in dispose.
		failsound = game.getAudio().newSound("fail.ogg");
		winsound = game.getAudio().newSound("win01.ogg");
		click = game.getAudio().newSound("snap09.ogg");
		snap = game.getAudio().newSound("snap01.ogg");
		tick = game.getAudio().newSound("tick01.ogg");
		explosion = game.getAudio().newSound("explosion04.ogg");
		
		slide = game.getAudio().newSoundGroup("slide01.ogg", "slide02.ogg", "slide03.ogg", "slide04.ogg", "slide05.ogg", "slide06.ogg", "slide07.ogg", "slide08.ogg");
		hit = game.getAudio().newSoundGroup("hit01.ogg", "hit02.ogg", "hit03.ogg", "hit04.ogg", "hit05.ogg");
		hardhit = game.getAudio().newSoundGroup("hardhit01.ogg", "hardhit02.ogg", "hardhit03.ogg", "hardhit04.ogg", "hardhit05.ogg");
		
		// maintheme and galleon1 open the same file as two separate Music objects; looping and
		// volume are set only on a loaded track, since every helper below skips unloaded ones.
		maintheme = game.getAudio().newMusic("Main Theme.mp3");
		if (maintheme.loaded)
		{
			maintheme.setLooping(true);
			maintheme.setVolume(0.8f);
		}
		
		galleon1 = game.getAudio().newMusic("Main Theme.mp3");
		if (galleon1.loaded)
		{
			galleon1.setLooping(true);
			galleon1.setVolume(0.8f);
		}
		
		galleon2 = game.getAudio().newMusic("At Sea.mp3");
		if (galleon2.loaded)
		{
			galleon2.setLooping(true);
			galleon2.setVolume(0.8f);
		}
		
		// The ghost assets depend on a build resource flag, so the same code serves a build with
		// and without them.
		if (game.getResources().getBoolean(R.bool.is_full))
		{
			ghostship = new Texture(game, "Ghost Ship.png");
			ghostship2 = new Texture(game, "Ghost Ship 2.png");
			ghostisland = new Texture(game, "Ghost Island.png");
			
			island1 = new TextureRegion(ghostisland, 47, 913, 36, 17);
			island2 = new TextureRegion(ghostisland, 43, 977, 54, 26);
			island3 = new TextureRegion(ghostisland, 124, 958, 95, 44);
			island4 = new TextureRegion(ghostisland, 229, 930, 119, 62);
			island5 = new TextureRegion(ghostisland, 364, 911, 147, 92);
			
			ghostmus1 = game.getAudio().newMusic("Going Below.mp3");
			if (ghostmus1.loaded)
			{
				ghostmus1.setLooping(true);
				ghostmus1.setVolume(0.8f);
			}
			
			ghostmus2 = game.getAudio().newMusic("Sombra.mp3");
			if (ghostmus2.loaded)
			{
				ghostmus2.setLooping(true);
				ghostmus2.setVolume(0.8f);
			}
		}
        
		// Turn music off when any track failed to load
	    if (!maintheme.loaded || !galleon1.loaded || !galleon2.loaded 
	    		|| (ghostmus1 != null && !ghostmus1.loaded)
	    		|| (ghostmus2 != null && !ghostmus2.loaded))
	        game.runOnUiThread(new Runnable() { public void run() { game.disableMusic(); } });
	    
	    // Cleared last so that after a new load following dispose, the next dispose releases the
	    // new audio.
	    disposed = false;
	}

	
    /**
     * Calls reload on the existing Texture objects rather than creating new ones, so the regions,
     * fonts and animation frames that point at them stay in use; music tracks are left as they
     * are.
     */
    public static void reload(Game game) 
    {
    	gameatlas.reload();
    	menuatlas.reload();
    	helpatlas.reload();
        
        deckday.reload();
        decknight.reload();
        deckghost.reload();
        
        // These three are null when is_full was not set at load.
        if (ghostship != null)
        	ghostship.reload();
        if (ghostship2 != null)
        	ghostship2.reload();
        if (ghostisland != null)
        	ghostisland.reload();
        
        worldselect.reload();
        
        title.reload();
        menu.reload();
        menucomplete.reload();
        
		// Each sound and sound group is created anew and the field is replaced, in the same list
		// as load uses.
		failsound = game.getAudio().newSound("fail.ogg");
		winsound = game.getAudio().newSound("win01.ogg");
		click = game.getAudio().newSound("snap09.ogg");
		snap = game.getAudio().newSound("snap01.ogg");
		tick = game.getAudio().newSound("tick01.ogg");
		explosion = game.getAudio().newSound("explosion04.ogg");
		
		slide = game.getAudio().newSoundGroup("slide01.ogg", "slide02.ogg", "slide03.ogg", "slide04.ogg", "slide05.ogg", "slide06.ogg", "slide07.ogg", "slide08.ogg");
		hit = game.getAudio().newSoundGroup("hit01.ogg", "hit02.ogg", "hit03.ogg", "hit04.ogg", "hit05.ogg");
		hardhit = game.getAudio().newSoundGroup("hardhit01.ogg", "hardhit02.ogg", "hardhit03.ogg", "hardhit04.ogg", "hardhit05.ogg");
	}

	/**
	 * Plays at volume 1 and returns what Sound.play returns, or 0 when sound is turned off.
	 */
	public static int playSound(Sound sound) 
	{
		if (GameState.soundEnabled)
			return sound.play(1);
		else
			return 0;
	}
	
	public static int playSound(SoundGroup soundGroup) 
	{
		if (GameState.soundEnabled)
			return soundGroup.play(1);
		else
			return 0;
	}
	
	/**
	 * The track is recorded even when sound is off or it failed to load, so later pause, stop,
	 * volume changes and the focus-regained resume in BlockShiftGame all act on it.
	 */
	public static void playMusic(Music m)
	{
		music = m;
		if (GameState.soundEnabled && music.loaded)
	        music.play();
	}
	
	/**
	 * Does nothing for a track that failed to load; requires playMusic to have set music first.
	 */
	public static void stopMusic()
	{
		if (music.loaded)
			music.stop();
	}
	
	public static void pauseMusic()
	{
		if (music.loaded)
			music.pause();
	}
	
	public static void setMusicVolume(float volume)
	{
		if (music.loaded)
			music.setVolume(volume);
	}
	
	/**
	 * Releases only the audio; textures are not freed here.
	 */
	public static void dispose()
	{
		if (disposed)
			return;
		
		// An IllegalStateException from any release ends the attempt silently with disposed still
		// false, so a later call starts again from the first track.
		try
		{
			maintheme.dispose();
			galleon1.dispose();
			galleon2.dispose();
			
			if (ghostmus1 != null)
				ghostmus1.dispose();
			if (ghostmus2 != null)
				ghostmus2.dispose();
			
			failsound.dispose();
			winsound.dispose();
			click.dispose();
			tick.dispose();
			snap.dispose();
			explosion.dispose();
			
			slide.dispose();
			hit.dispose();
			hardhit.dispose();
			
			disposed = true;
		}
		catch (IllegalStateException e)
		{}
	}
}
