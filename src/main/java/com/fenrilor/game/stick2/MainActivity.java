/*
 * Entry activity that records the display height in pixels, fills the screen with a GameView, and
 * passes its touch events to a GestureDetector whose listener calls back into it. setPressed
 * writes the engine's pressed flag; handleTimeout shows a Restart/Dismiss alert.
 */
package com.fenrilor.game.stick2;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class MainActivity extends Activity {
	GameView view;
	int height;
	private GestureDetector detector;

	@Override
	protected final void onCreate(Bundle state) {
		super.onCreate(state);
		height = getResources().getDisplayMetrics().heightPixels;
		view = new GameView(this);
		setContentView(view);
		detector = new GestureDetector(this, new GestureListener(this));
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event);
	}

	final void setPressed(boolean pressed) {
		// Reaches through view.thread, so it is only valid after onCreate has built the view.
		view.thread.getGame().pressed = pressed;
	}

	final void handleTimeout() {
		new AlertDialog.Builder(this)
		  .setMessage("Time is up!")
		  .setPositiveButton("Restart", new RestartListener(this))
		  .setNegativeButton("Dismiss", new DismissListener(this))
		  .create().show();
	}
}
