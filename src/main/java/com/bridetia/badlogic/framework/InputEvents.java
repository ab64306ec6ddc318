package com.bridetia.badlogic.framework;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Touches on the view and the accelerometer. Touch events are collected as they come and handed
 * to the screens a frame at a time.
 */
public class InputEvents implements View.OnTouchListener, SensorEventListener {

	public static class TouchEvent {
		/** 0 down, 1 up, 2 dragged. */
		public int type;
		/** In view pixels, y down. */
		public float x, y;
		public int pointer;
	}

	List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
	List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
	float accelX, accelY;

	/**
	 * The events that arrived before the current frame; the same list until the next frame.
	 */
	public synchronized List<TouchEvent> getTouchEvents() {
		return touchEvents;
	}

	/** Called by Game at the start of every frame. */
	synchronized void newFrame() {
		touchEvents = touchEventsBuffer;
		touchEventsBuffer = new ArrayList<TouchEvent>();
	}

	public float getAccelX() {
		return accelX;
	}

	public float getAccelY() {
		return accelY;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		synchronized (this) {
			int action = event.getActionMasked();
			int index = event.getActionIndex();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				add(0, event, index);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_CANCEL:
				add(1, event, index);
				break;
			case MotionEvent.ACTION_MOVE:
				for (int i = 0; i < event.getPointerCount(); i++)
					add(2, event, i);
				break;
			}
		}
		return true;
	}

	private void add(int type, MotionEvent event, int index) {
		TouchEvent touchEvent = new TouchEvent();
		touchEvent.type = type;
		touchEvent.x = event.getX(index);
		touchEvent.y = event.getY(index);
		touchEvent.pointer = event.getPointerId(index);
		touchEventsBuffer.add(touchEvent);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		accelX = event.values[0];
		accelY = event.values[1];
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
