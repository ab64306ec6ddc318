/*
 * Places and draws the overlay in a frame that World.angle can turn. update must run before
 * render: it rebuilds each anchor from the fixed center (24, 40) plus multiples of the hdirection
 * and vdirection axes, puts the sound and quit circles in corners chosen by angle and ad setting,
 * and copies positions into the hit bounds and the Coins axes. render then chooses sprites from
 * menuType and isPressed and draws board, label, level number, buttons and coins at those stored
 * positions, all rotated by World.angle.
 */
package com.bridetia.cratesondeck;

import com.bridetia.badlogic.framework.Game;
import com.bridetia.badlogic.gl.Font;
import com.bridetia.badlogic.gl.SpriteBatcher;
import com.bridetia.badlogic.gl.Texture;
import com.bridetia.badlogic.gl.TextureRegion;
import com.bridetia.badlogic.math.Circle;
import com.bridetia.badlogic.math.Rectangle;
import com.bridetia.badlogic.math.Vector2;

import java.util.ArrayList;
import java.util.List;

/**
 * In-game overlay for the win (GAME_COMPLETED, with next level), fail (GAME_OVER, no third button)
 * and paused (GAME_PAUSED, with resume) menus. It rotates with World.angle.
 */
public class Menu {
	// Positions
	Vector2 center, leftButton, centButton, rightButton, labelPos, coinPos, levelno,
			volumeButton, quitButton;
	// Image regions
	TextureRegion icon3, label, volume, speaker, quit;
	Texture menu;
	List<TextureRegion> buttons;
	SpriteBatcher batcher;
	Coins coins;
	float labelWidth, labelHeight;
	Rectangle button1bounds, button2bounds, button3bounds;
	Circle volumebounds, quitbounds;
	/**
	 * Level number shown on the board, folded into 1..30 in render.
	 */
	int levelnum;
	GameState gamestate;
	GameScreen screen;
	/**
	 * Read once from the has_ads resource; when true, corner buttons on the bottom edge move up
	 * from y = 3.5 to 12.
	 */
	private boolean hasAds;

	public Menu(GameScreen screen, Game game, SpriteBatcher batcher) {
		this.screen = screen;
		gamestate = game.getState();
		this.batcher = batcher;
		coins = new Coins(batcher);
		center = new Vector2(24, 40);
		leftButton = new Vector2();
		centButton = new Vector2();
		rightButton = new Vector2();
		labelPos = new Vector2();
		coinPos = new Vector2();
		levelno = new Vector2();
		volumeButton = new Vector2(44.5f, 76.5f);
		quitButton = new Vector2();
		buttons = new ArrayList<>();
		// Hit areas sized 10 by 9.4, the same as the drawn button sprites.
		button1bounds = new Rectangle(0, 0, 10, 9.4f);
		button2bounds = new Rectangle(0, 0, 10, 9.4f);
		button3bounds = new Rectangle(0, 0, 10, 9.4f);
		// Radius 3.5 is half of the 7-unit circle sprite drawn for these buttons.
		volumebounds = new Circle(0, 0, 3.5f);
		quitbounds = new Circle(0, 0, 3.5f);
		hasAds = game.getResources().getBoolean(R.bool.has_ads);

	}

	/**
	 * hdirection and vdirection are the menu's right and up axes in world space; every offset
	 * below is a multiple of them, so the layout turns with the screen.
	 */
	public void update(int menuType, Vector2 hdirection, Vector2 vdirection) {
		// update button positions according to hdirection, vdirection, and World.angle
		switch (World.angle) {
		case 0:
			if (hasAds) {
				volumeButton.set(3.5f, 12f);
				quitButton.set(44.5f, 12f);
			}
			else {
				volumeButton.set(3.5f, 3.5f);
				quitButton.set(44.5f, 3.5f);
			}
			break;
		case 90:
			if (hasAds) volumeButton.set(44.5f, 12f);
			else
				volumeButton.set(44.5f, 3.5f);
			quitButton.set(44.5f, 76.5f);
			break;
		case 180:
			volumeButton.set(44.5f, 76.5f);
			quitButton.set(3.5f, 76.5f);
			break;
		case 270:
			volumeButton.set(3.5f, 76.5f);
			if (hasAds) quitButton.set(3.5f, 12f);
			else
				quitButton.set(3.5f, 3.5f);
			break;
		}

		// Every anchor restarts from center so repeated calls never build up offsets.
		leftButton.set(center);
		centButton.set(center);
		rightButton.set(center);
		labelPos.set(center);
		coinPos.set(center);
		levelno.set(center);

		// With hdirection (1, 0) and vdirection (0, 1): left (15, 37), centre (26, 37), right (37,
		// 37), label (15.35, 47.05), coins (37, 47.3), level number (20.5, 29.1).
		leftButton.add(hdirection.x * -9f, hdirection.y * -9f);
		leftButton.add(vdirection.x * -3f, vdirection.y * -3f);

		centButton.add(hdirection.x * 2f, hdirection.y * 2f);
		centButton.add(vdirection.x * -3f, vdirection.y * -3f);

		rightButton.add(hdirection.x * 13f, hdirection.y * 13f);
		rightButton.add(vdirection.x * -3f, vdirection.y * -3f);

		labelPos.add(hdirection.x * -8.65f, hdirection.y * -8.65f);
		labelPos.add(vdirection.x * 7.05f, vdirection.y * 7.05f);

		coinPos.add(hdirection.x * 13f, hdirection.y * 13f);
		coinPos.add(vdirection.x * 7.3f, vdirection.y * 7.3f);

		levelno.add(hdirection.x * -3.5f, hdirection.y * -3.5f);
		levelno.add(vdirection.x * -10.9f, vdirection.y * -10.9f);

		// Applicable to gameover screen; adjusts for omission of "next level" button
		if (menuType == GameScreen.GAME_OVER) {
			// With the same axes this moves left to x = 19 and centre to x = 32.
			leftButton.add(hdirection.x * 4f, hdirection.y * 4f);
			centButton.add(hdirection.x * 6f, hdirection.y * 6f);
		}

		// Hit areas and coin axes follow the new positions, so touches and coins match what render
		// draws.
		button1bounds.set(leftButton);
		button2bounds.set(centButton);
		button3bounds.set(rightButton);
		volumebounds.center.set(volumeButton);
		quitbounds.center.set(quitButton);
		coins.hdirection.set(hdirection);
		coins.vdirection.set(vdirection);

	}

	/**
	 * isPressed needs at least five entries: 0 is the sound button, 1 to 3 the left, centre and
	 * right buttons, 4 the quit button.
	 */
	public void render(int menuType, boolean[] isPressed) {
		// choose assets according to menuType
		buttons.clear();
		// The list is cleared first, so add(i, ...) appends and buttons.get(0..2) line up with
		// left, centre and right.
		for (int i = 0; i < 3; i++) {
			if (isPressed[i + 1]) buttons.add(i, Assets.greenbuttonpushed);
			else
				buttons.add(i, Assets.greenbutton);
		}

		if (isPressed[0]) volume = Assets.circlebuttonpushed;
		else
			volume = Assets.circlebutton;

		if (isPressed[4]) quit = Assets.circlebuttonpushed;
		else
			quit = Assets.circlebutton;

		if (GameState.soundEnabled) speaker = Assets.volumeon;
		else
			speaker = Assets.volumeoff;

		// Other menuType values keep the label, size, icon and texture from the previous call.
		// GAME_OVER leaves icon3 alone because the third button isn't drawn.
		switch (menuType) {
		case GameScreen.GAME_COMPLETED:
			icon3 = Assets.nextlevel;
			label = Assets.win;
			labelWidth = 11.4f;
			labelHeight = 8.3f;
			menu = Assets.menucomplete;
			break;
		case GameScreen.GAME_OVER:
			label = Assets.fail;
			labelWidth = 13.8f;
			labelHeight = 9;
			menu = Assets.menu;
			break;
		case GameScreen.GAME_PAUSED:
			label = Assets.paused;
			labelWidth = 19.1f;
			labelHeight = 10.3f;
			icon3 = Assets.resume;
			menu = Assets.menu;
			break;
		}

		// Numbers above 30 are shown within their world: 45 shows as 15, 75 as 15, and 30 stays
		// 30.
		levelnum = screen.world.levelno;
		if (levelnum > 60) levelnum -= 60;
		else if (levelnum > 30) levelnum -= 30;

		// render menu
		batcher.beginBatch(menu);
		// The 48 by 30 board is centred on center and turned with the world.
		batcher.drawSprite(center.x, center.y, 48, 30, World.angle, Assets.menuboard);
		Assets.font.drawText(batcher, "LEVEL " + levelnum, this.levelno.x, this.levelno.y, 2.7f,
				World.angle, Font.ALIGN_LEFT);
		Assets.font.drawText(batcher, "      " + levelnum, this.levelno.x, this.levelno.y, 2.7f,
				World.angle, Font.ALIGN_LEFT);
		batcher.endBatch();

		batcher.beginBatch(Assets.menuatlas);

		batcher.drawSprite(labelPos.x, labelPos.y, labelWidth, labelHeight, World.angle, label);

		batcher.drawSprite(quitButton.x, quitButton.y, 7, 7, World.angle, quit);
		batcher.drawSprite(quitButton.x, quitButton.y, 5, 5, World.angle, Assets.cancel);

		batcher.drawSprite(volumeButton.x, volumeButton.y, 7, 7, World.angle, volume);
		batcher.drawSprite(volumeButton.x, volumeButton.y, 5, 5, World.angle, speaker);

		// Left is restart and centre is home; the right slot shows icon3 when drawn.
		batcher.drawSprite(leftButton.x, leftButton.y, 10, 9.4f, World.angle, buttons.get(0));
		batcher.drawSprite(leftButton.x, leftButton.y, 7, 7, World.angle, Assets.restart);

		batcher.drawSprite(centButton.x, centButton.y, 10, 9.4f, World.angle, buttons.get(1));
		batcher.drawSprite(centButton.x, centButton.y, 7, 7, World.angle, Assets.home);

		// GAME_OVER and GAME_QUIT show only the restart and home buttons.
		if (menuType != GameScreen.GAME_OVER && menuType != GameScreen.GAME_QUIT) {
			batcher.drawSprite(rightButton.x, rightButton.y, 10, 9.4f, World.angle, buttons.get(2));
			batcher.drawSprite(rightButton.x, rightButton.y, 7, 7, World.angle, icon3);
		}

		// draw coins

		if (menuType == GameScreen.GAME_COMPLETED) {
			// Coins are drawn only for a completed level, using the count held by the screen.
			coins.drawCoins(coinPos.x, coinPos.y, 5.3f, screen.coins, -.25f);
		}
		batcher.endBatch();
	}
}
