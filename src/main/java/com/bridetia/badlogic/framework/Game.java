package com.bridetia.badlogic.framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.bridetia.cratesondeck.AdDelegate;
import com.bridetia.cratesondeck.GameState;
import com.bridetia.cratesondeck.R;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The activity behind every screen: it owns the GL view, whose renderer it is, the input, the
 * audio, the banner and the saved GameState. The current screen is updated and presented once a
 * frame on the GL thread.
 */
public abstract class Game extends Activity implements Renderer {
	static final String STATE_FILE = "gamestate";
	static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	/** Set by the subclass before super.onCreate; the screens send it messages. */
	public Handler handler;
	public boolean debuggable;

	GLSurfaceView glView;
	Graphics graphics;
	Audio audio;
	InputEvents input;
	SensorManager sensors;
	Sensor accelerometer;
	AdDelegate ads;
	GameState state;
	boolean stateLoaded;
	Screen screen;
	long startTime;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		glView = new GLSurfaceView(this);
		glView.setRenderer(this);
		FrameLayout layout = new FrameLayout(this);
		layout.addView(glView);
		setContentView(layout);

		ads = new AdDelegate(this);
		if (getResources().getBoolean(R.bool.has_ads))
			ads.initialize(layout);

		graphics = new Graphics(glView);
		audio = new Audio(getAssets());
		input = new InputEvents();
		glView.setOnTouchListener(input);
		sensors = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		loadState();
	}

	/**
	 * Restores the saved state into a new GameState; without a readable file the game starts
	 * fresh. Counts this launch and the days since counting began.
	 */
	void loadState() {
		state = new GameState();
		try (ObjectInputStream in = new ObjectInputStream(openFileInput(STATE_FILE))) {
			state.setFields((GameState) in.readObject());
		} catch (IOException | ClassNotFoundException | ClassCastException e) {
			// no saved state yet, or one that can't be read: start fresh
		}
		GameState.soundEnabled = state.soundState;
		int today = (int) (System.currentTimeMillis() / DAY_MILLIS);
		if (state.lastDate == 0)
			state.lastDate = today;
		state.daysPassed = today - state.lastDate;
		state.numLaunches++;
		stateLoaded = true;
	}

	void saveState() {
		try (ObjectOutputStream out = new ObjectOutputStream(openFileOutput(STATE_FILE, Context.MODE_PRIVATE))) {
			out.writeObject(state);
		} catch (IOException e) {
			// the progress since the last save is lost; the game goes on
		}
	}

	public abstract Screen getStartScreen();

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		graphics.gl = gl;
		if (screen == null)
			screen = getStartScreen();
		screen.resume();
		startTime = SystemClock.elapsedRealtimeNanos();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		graphics.gl = gl;
		screen.resume();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		long now = SystemClock.elapsedRealtimeNanos();
		float deltaTime = (now - startTime) / 1000000000.0f;
		startTime = now;

		input.newFrame();
		screen.update(deltaTime);
		screen.present(deltaTime);
	}

	@Override
	public void onResume() {
		super.onResume();
		// only while the game is in front, when the device has an accelerometer
		if (accelerometer != null)
			sensors.registerListener(input, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		glView.onResume();
		ads.onResume();
	}

	@Override
	public void onPause() {
		if (screen != null) {
			screen.pause();
			if (isFinishing())
				screen.dispose();
		}
		sensors.unregisterListener(input);
		glView.onPause();
		ads.onPause();
		saveState();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		ads.onDestroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && screen != null && screen.back())
			return true;
		return super.onKeyDown(keyCode, event);
	}

	public Graphics getGraphics() {
		return graphics;
	}

	public Audio getAudio() {
		return audio;
	}

	public InputEvents getInput() {
		return input;
	}

	public GameState getState() {
		return state;
	}

	public boolean isStateLoaded() {
		return stateLoaded;
	}

	/** The old screen is paused and disposed, the new one resumed. */
	public void setScreen(Screen screen) {
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
	}

	public void showAds() {
		ads.showAds();
	}

	public void hideAds() {
		ads.hideAds();
	}

	/** Music stays off for the rest of the session; sound effects still play. */
	public void disableMusic() {
		audio.disableMusic();
	}

	/**
	 * Asks the player to rate the game. Rating opens the store page and is remembered as
	 * "hasRated" in the "prefs" preferences, which ends the prompts.
	 */
	public void promptRating() {
		new AlertDialog.Builder(this)
				.setTitle(R.string.app_name)
				.setMessage("Enjoying the game? Please take a moment to rate it.")
				.setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("hasRated", true)
								.apply();
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + getPackageName())));
					}
				})
				.setNegativeButton("Later", null)
				.show();
	}
}
