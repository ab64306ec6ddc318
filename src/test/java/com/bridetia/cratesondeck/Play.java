package com.bridetia.cratesondeck;

import android.view.MotionEvent;

import com.bridetia.badlogic.framework.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: runs the app as a player would, from a script of input lines named by -Dplay. See the
 * README. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		// A relative path resolves against the working directory.
		String script = System.getProperty("play", "examples/level1.txt");
		Host host = new Host();
		for (String line : Files.readAllLines(Paths.get(script))) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			if (!run(host, line.split("\\s+"))) {
				System.out.println(line + " -> not understood, skipped");
				continue;
			}
			Screen screen = host.screen();
			System.out.println(line + " -> " + screen.getClass().getSimpleName() + " state " + screen.state
					+ ", sprites " + host.gl.frameSprites);
		}
	}

	/**
	 * Returns false for an unknown verb, or when a number is missing or unreadable, because the
	 * index or parse exception is caught.
	 */
	static boolean run(Host host, String[] w) {
		try {
			switch (w[0]) {
			case "wait":
				host.waitSeconds(Float.parseFloat(w[1]));
				return true;
			case "tap":
				host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				return true;
			case "down":
				host.touch(MotionEvent.ACTION_DOWN, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				return true;
			case "drag":
				host.touch(MotionEvent.ACTION_MOVE, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				return true;
			case "up":
				host.touch(MotionEvent.ACTION_UP, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				return true;
			case "tilt":
				host.tilt(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				host.frame();
				return true;
			case "back":
				host.back();
				host.frame();
				return true;
			case "home":
				host.home();
				host.frame();
				return true;
			case "relaunch":
				host.relaunch();
				host.frame();
				return true;
			}
		} catch (RuntimeException e) {
			// a line with missing or unreadable numbers
		}
		return false;
	}
}
