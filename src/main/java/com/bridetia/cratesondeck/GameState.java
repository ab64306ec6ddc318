/*
 * Saved player progress: unlock flags and best coin counts for levels 1 to 60, flags for each
 * world, sound setting, and launch and rating data. Levels 1 to 30 use their own number as the
 * index into the first arrays, leaving slot 0 unused. Levels 31 to 60 use levelno-30 in the second
 * arrays. Above 60, the setters do nothing and the getters report locked or zero. The constructor
 * unlocks starting worlds, and setFields takes over a loaded state's progress.
 */
package com.bridetia.cratesondeck;

import java.io.Serializable;

public class GameState implements Serializable{
	
	/**
	 * Coins needed to unlock world i. Worlds 0 and 1 need none.
	 */
	public final int[] REQCOINS=new int[]{0,0,60,120,180};
	private static final long serialVersionUID = 1468288267541888063L;
	public boolean[] levelunlocked1=new boolean[31];
	public boolean[] levelunlocked2=new boolean[31];	
	public int[] coins1=new int[levelunlocked1.length];
	public int[] coins2=new int[levelunlocked2.length];
	public boolean[] worldunlocked=new boolean[5];		
	public boolean soundState=true;
	/**
	 * A static field, so serialization skips it; soundState is the copy that gets saved.
	 */
	public static boolean soundEnabled;
	public int numcoins=0;
	public int numLaunches=0;	
	public int lastDate=0;	
	public int daysPassed=0;
	public boolean isOld=false;
	public boolean hasRated=false;
		
	public GameState(){		
		soundEnabled=true;
		unlockWorlds();
	}
	
	/**
	 * Recomputes the total and caches it in numcoins. unlockWorlds reads that cache, so call this
	 * first for current totals.
	 */
	public int getCoinTotal(){
		numcoins=0;
		for(int i=0;i<coins1.length;i++){
			numcoins+=coins1[i];
		}
		for(int i=0;i<coins2.length;i++){
			numcoins+=coins2[i];
		}
		return numcoins;	
	}	
	/**
	 * With numcoins at 0, world 1 opens level 1. Unlocked world 3 would give level 61, which
	 * unlockLevel ignores.
	 */
	public void unlockWorlds(){
		for(int i=1;i<worldunlocked.length;i++){
			if(numcoins>=REQCOINS[i]){				
				worldunlocked[i]=true;
			}			
			if(worldunlocked[i]){
				unlockLevel(((i-1)*30)+1);
			}			
		}
	}
	
	public void unlockLevel(int levelno){
		if(levelno<31){
			levelunlocked1[levelno]=true;
		}else if(levelno<61){
			levelunlocked2[levelno-30]=true;
		}
	}

	public boolean getLevel(int levelno){		
		if(levelno<31){
			return levelunlocked1[levelno];
		}else if(levelno<61){
			return levelunlocked2[levelno-30];
		}		
		return false;
	}
	
	public void setCoins(int levelno,int coins){
		if(levelno<31){
			coins1[levelno]=coins;
		}else if(levelno<61){
			coins2[levelno-30]=coins;
		}		
	}
	
	public int getCoins(int levelno){
		if(levelno<31){
			return coins1[levelno];
		}else if(levelno<61){
			return coins2[levelno-30];
		}		
		return 0;
	}

	public void toggleMute(){
		if(soundEnabled){
			soundEnabled=false;	
			soundState=false;
			Assets.pauseMusic();
		}else{
			soundEnabled=true;
			soundState=true;			
			Assets.playMusic(Assets.music);				
		}
	}
	
	public void unlock(){
		for(int i=0;i<worldunlocked.length;i++){
			worldunlocked[i]=true;
		}		
		for(int i=0;i<levelunlocked1.length;i++){
			levelunlocked1[i]=true;
		}
		for(int i=0;i<levelunlocked2.length;i++){
			levelunlocked2[i]=true;
		}
	}
	
	/**
	 * Shares the given state's arrays rather than copying them. numcoins and daysPassed are not
	 * taken.
	 */
	public void setFields(GameState lastGameState){
		soundState=lastGameState.soundState;
		levelunlocked1=lastGameState.levelunlocked1;
		coins1=lastGameState.coins1;
		worldunlocked=lastGameState.worldunlocked;
		levelunlocked2=lastGameState.levelunlocked2;
		coins2=lastGameState.coins2;
		isOld=lastGameState.isOld;
		numLaunches=lastGameState.numLaunches;
		lastDate=lastGameState.lastDate;
		hasRated=lastGameState.hasRated;	
	}
}
