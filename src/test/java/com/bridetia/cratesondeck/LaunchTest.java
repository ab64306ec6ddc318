package com.bridetia.cratesondeck;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/** Job 1: the splash screen gives way to the main menu after more than 4 s; the theme plays. */
	@Test
	public void splashGivesWayToMainMenu() throws Exception {
		Host host = new Host();
		assertTrue(host.screen() instanceof SplashScreen);
		host.waitSeconds(3.5f);
		assertTrue(host.screen() instanceof SplashScreen);
		host.waitSeconds(1);
		assertTrue(host.screen() instanceof MainMenuScreen);
		assertTrue(LifecycleTest.playing(Assets.maintheme));
	}
}
