package com.bridetia.cratesondeck;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.bridetia.badlogic.framework.Screen;
import com.bridetia.stubs.StandInGL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Plays the device's part for BlockShiftGame under Robolectric: the GL thread (with the stand-in
 * GL10), the touch screen in the game's 48 x 80 world units, the accelerometer, the media decoder
 * and the back key.
 */
public class Host {
	static final Duration FRAME = Duration.ofNanos(1000000000L / 60);

	public ActivityController<BlockShiftGame> controller;
	public BlockShiftGame game;
	public StandInGL10 gl;

	public Host() {
		this((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	/** The decoder knows the tracks that the provider gives media info for. */
	public Host(ShadowMediaPlayer.MediaInfoProvider decoder) {
		ShadowMediaPlayer.setMediaInfoProvider(decoder);
		launch();
	}

	/** Starts the activity and hands it a GL surface, as a player opening the app. */
	public void launch() {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null)
			shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		controller = Robolectric.buildActivity(BlockShiftGame.class);
		game = controller.get();
		controller.create();
		controller.start().resume().visible().windowFocusChanged(true);
		gl = new StandInGL10();
		newSurface();
	}

	/**
	 * A new surface with a new GL context. Like a device's GL10, the stand-in draws into whichever
	 * context is current, so one serves all of an activity's surfaces.
	 */
	void newSurface() {
		game.onSurfaceCreated(gl.gl, null);
		game.onSurfaceChanged(gl.gl, game.getGraphics().getWidth(), game.getGraphics().getHeight());
	}

	/** One frame at 60 a second of Robolectric's clock; the UI thread handles its messages. */
	public void frame() {
		shadowOf(Looper.getMainLooper()).idleFor(FRAME);
		game.onDrawFrame(gl.gl);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void waitSeconds(float seconds) {
		for (int i = 0; i < Math.round(seconds * 60); i++)
			frame();
	}

	public void touch(int action, float x, float y) {
		float px = x / 48 * game.getGraphics().getWidth();
		float py = (1 - y / 80) * game.getGraphics().getHeight();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
		glView().dispatchTouchEvent(event);
		event.recycle();
		frame();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void tilt(float ax, float ay) {
		SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] { ax, ay, 0 }).build());
	}

	public void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The player leaves the app and comes back: the GL context is lost and made anew. */
	public void home() {
		controller.windowFocusChanged(false).pause().stop();
		controller.restart().resume().windowFocusChanged(true);
		newSurface();
	}

	/** The activity finishes and a new one starts, as a player reopening the app. */
	public void relaunch() {
		game.finish();
		controller.pause().stop().destroy();
		launch();
	}

	/** From the start: past the splash screen to the main menu. */
	public MainMenuScreen mainMenu() {
		waitSeconds(4.2f);
		return (MainMenuScreen) screen();
	}

	/** From the main menu: PLAY, world 1, level n, touch to start; the crates settle. */
	public GameScreen playLevel(int n) {
		tap(24, 40);
		tap(24, 65);
		tap(6.366667f + ((n - 1) % 5) * 8.816667f, 68.8f - ((n - 1) / 5) * 10.4f);
		tap(24, 40);
		waitSeconds(2);
		return (GameScreen) screen();
	}

	public Screen screen() {
		try {
			Field field = com.bridetia.badlogic.framework.Game.class.getDeclaredField("screen");
			field.setAccessible(true);
			return (Screen) field.get(game);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	android.view.View glView() {
		android.view.ViewGroup content = game.findViewById(android.R.id.content);
		android.view.ViewGroup layout = (android.view.ViewGroup) content.getChildAt(0);
		return layout.getChildAt(0);
	}
}
