/*
 * Drives the main menu through Host and checks the results in GameState, Assets,
 * ShadowAlertDialog, the activity's started intents and its view tree. Each test starts a new
 * Host, which launches the activity, and calls mainMenu() to wait past the splash before tapping
 * in 48 x 80 world units counted up from the bottom left. relaunch() finishes the activity and
 * launches a new one, so the later checks in a test read what the earlier launch left behind.
 */
package com.bridetia.cratesondeck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/** Job 2: PLAY opens world select; the speaker toggles sound and the choice is saved. */
	@Test
	public void playAndSpeakerToggle() {
		Host host = new Host();
		host.mainMenu();
		// The speaker sits at (4, 12), near the bottom left; turning it off also pauses the main
		// theme.
		host.tap(4, 12);
		assertFalse(GameState.soundEnabled);
		assertTrue(Assets.maintheme.isPaused);

		// The choice holds into the new activity, and the same tap then turns sound back on and
		// unpauses the theme.
		host.relaunch();
		host.mainMenu();
		assertFalse(GameState.soundEnabled);
		host.tap(4, 12);
		assertTrue(GameState.soundEnabled);
		assertFalse(Assets.maintheme.isPaused);

		// a press that starts outside PLAY does not count
		host.touch(MotionEvent.ACTION_DOWN, 24, 20);
		host.touch(MotionEvent.ACTION_UP, 24, 40);
		assertTrue(host.screen() instanceof MainMenuScreen);
		// Press and release both on PLAY open world select.
		host.tap(24, 40);
		assertTrue(host.screen() instanceof WorldSelectScreen);
	}

	@Test
	public void backKeyLeavesTheApp() {
		Host host = new Host();
		host.mainMenu();
		// On the main menu a back key press and release finishes the activity.
		host.back();
		assertTrue(host.game.isFinishing());
	}

	/** Job 3: the fourth launch asks for a rating; rating opens the store and ends the prompts. */
	@Test
	public void ratingPrompt() {
		// The first launch and two relaunches make three launches, and no dialog comes up on the
		// third.
		Host host = new Host();
		host.relaunch();
		host.relaunch();
		host.mainMenu();
		host.frame();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// The fourth launch brings up the rating dialog once the menu is shown.
		host.relaunch();
		host.mainMenu();
		host.frame();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		// Rating opens the store page through an ACTION_VIEW intent and sets hasRated in the
		// "prefs" shared preferences.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host.frame();
		Intent intent = shadowOf(host.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.bridetia.cratesondeck", intent.getDataString());
		assertTrue(host.game.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("hasRated", false));

		// reset clears the recorded dialogs, so any new one would be seen; even with 50 launches
		// and 50 days none appears after rating.
		ShadowAlertDialog.reset();
		GameState state = host.game.getState();
		state.numLaunches = 50;
		state.daysPassed = 50;
		host.frame();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/** After the first prompt: more than 7 days and more than 20 launches, both. */
	@Test
	public void ratingPromptCountsForOldPlayers() {
		Host host = new Host();
		MainMenuScreen menu = host.mainMenu();
		GameState state = host.game.getState();
		state.isOld = true;
		// Each case is {launches, days, prompt}: 21 with 7 days and 20 with 8 both fall short, and
		// only 21 with 8 prompts.
		int[][] cases = { { 21, 7, 0 }, { 20, 8, 0 }, { 21, 8, 1 } };
		for (int[] c : cases) {
			ShadowAlertDialog.reset();
			state.numLaunches = c[0];
			state.daysPassed = c[1];
			menu.checkPrompt();
			host.frame();
			assertEquals(c[1] + " days, " + c[0] + " launches", c[2] == 1,
					ShadowAlertDialog.getLatestAlertDialog() != null);
		}
		// Showing the prompt in the last case sets the launch count back to 0.
		assertEquals(0, state.numLaunches);
	}

	/** Job 4: the banner shows on the menus and hides while a level is played. */
	@Test
	public void bannerOnMenusOnly() {
		Host host = new Host();
		host.mainMenu();
		// Under the content view the first child holds the GL view at index 0 and the banner at
		// index 1.
		ViewGroup layout = (ViewGroup) ((ViewGroup) host.game.findViewById(android.R.id.content)).getChildAt(0);
		View banner = layout.getChildAt(1);
		assertTrue(banner instanceof AdView);
		assertEquals(View.VISIBLE, banner.getVisibility());

		host.playLevel(1);
		assertEquals(View.GONE, banner.getVisibility());
		// A back key during play brings the banner back after a frame.
		host.back();
		host.frame();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}
}
