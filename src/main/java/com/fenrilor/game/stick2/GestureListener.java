/*
 * Turns touch gestures into actions on the activity's game view. A press sets the pressed flag
 * only when it lands in hit area 3 and clears it otherwise, while flings, scrolls and single taps
 * pause the view.
 */
package com.fenrilor.game.stick2;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {
	private MainActivity activity;
	
	GestureListener(MainActivity parent) {
		this.activity = parent;

	}

	@Override
	public final boolean onDoubleTap(MotionEvent event) {
		return true;
	}

	@Override
	public final boolean onDown(MotionEvent event) {
		int area = activity.view.hit((int) event.getX(), (int) event.getY());
		if (area == 3) {
			activity.setPressed(true);
		} else {
			activity.setPressed(false);
		}
		return true;
	}

	@Override
	public final boolean onFling(MotionEvent start, MotionEvent finish,
			float velocityX, float velocityY) {
		activity.view.pause();

		// Only flings that start in the upper half of the screen move anything. A left-to-right
		// fling moves by -1 and a right-to-left fling by +1, while a fling with equal start and
		// end X does not move.
		if (start.getY() < activity.height / 2) {
			if (finish.getX() > start.getX()) {
				// left-to-right fling
				activity.view.move(-1);
			} else if (finish.getX() < start.getX()) {
				// right-to-left fling
				activity.view.move(+1);
			}
		}
		return true;
	}

	@Override
	public final void onLongPress(MotionEvent event) {

	}

	@Override
	public final boolean onScroll(MotionEvent start, MotionEvent finish,
			float distanceX, float distanceY) {
		activity.view.pause();
		return true;
	}

	@Override
	public final void onShowPress(MotionEvent event) {

	}

	@Override
	public final boolean onSingleTapUp(MotionEvent event) {
		activity.view.pause();
		return true;
	}

}
