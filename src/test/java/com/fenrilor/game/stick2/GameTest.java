/*
 * Robolectric tests of MainActivity and GameOver. They cover a full game driven by gestures
 * through the time-up alert to the score screen, the lower-right press, and score submission both
 * online and offline, using a's static scores list and offline flag.
 */
package com.fenrilor.game.stick2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.*;
import com.scoreloop.client.android.core.d.a;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * JUnit makes a new instance for each test, so every test gets a fresh activity.
	 */
	private MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	private void touch(int action, int time, float x, float y) {
		// Event with downTime 0, eventTime time and metaState 0.
		activity.onTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
	}

	private void fling(float fromX, float toX, float y) {
		// Down, move and up 10 ms apart make a horizontal swipe of 20 ms at height y.
		touch(MotionEvent.ACTION_DOWN, 0, fromX, y);
		touch(MotionEvent.ACTION_MOVE, 10, toX, y);
		touch(MotionEvent.ACTION_UP, 20, toX, y);
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls at most 400 times, 50 ms apart (about 20 s), running queued main-looper work each
		// time so posted messages get delivered.
		for (int i = 0; !done.getAsBoolean(); i++) {
			assertTrue(i < 400);
			shadowOf(getMainLooper()).idle();
			Thread.sleep(50);
		}
	}

	private static AlertDialog clickLatestAlert() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void playsFromTheStartToGameOver() throws Exception {
		GameView view = activity.view;
		// The fake holder never creates a surface, so the callbacks are fired by hand, which
		// starts the game thread.
		for (SurfaceHolder.Callback c : shadowOf(view).getFakeSurfaceHolder().getCallbacks())
			c.surfaceCreated(view.getHolder());
		// Only the upper fling moves the catcher, to lane 2.
		fling(10, 200, activity.height * 3 / 4);
		fling(200, 10, activity.height / 4);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// The game must be stopped while the time-up alert shows; the positive button is Restart.
		assertFalse(view.running);
		clickLatestAlert();
		assertTrue(view.running);
		waitFor(activity::isFinishing);
		// 5 is the number of drops in lane 2 of GameView's level: the 2nd, 4th, 5th, 8th and 10th.
		assertEquals(5, shadowOf(activity).getNextStartedActivity().getIntExtra("score", -1));
	}

	@Test
	public void onlyATouchInTheLowerRightPresses() {
		GameView view = activity.view;
		// (width-1, height-1) is quadrant 3 of GameView.hit, and (1, height-1) is quadrant 2.
		touch(MotionEvent.ACTION_DOWN, 0, view.getWidth() - 1, view.getHeight() - 1);
		assertTrue(view.thread.getGame().pressed);
		touch(MotionEvent.ACTION_DOWN, 0, 1, view.getHeight() - 1);
		assertFalse(view.thread.getGame().pressed);
	}

	@Test
	public void gameOverSubmitsTheScoreOrShowsTheError() {
		GameOver gameOver = Robolectric.buildActivity(GameOver.class, new Intent().putExtra("score", 7)).setup().get();
		// The content frame's first child is the Button passed to setContentView.
		View submit = ((ViewGroup) gameOver.findViewById(android.R.id.content)).getChildAt(0);
		submit.performClick();
		// The score is stored in a's static list, and the progress dialog must already be closed.
		assertTrue(a.scores.contains(7));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// While offline is set, a.a reports an IOException instead of storing the score. The flag
		// is static, so it is cleared at once to keep other tests unaffected.
		a.offline = true;
		submit.performClick();
		a.offline = false;
		assertEquals("Network error, submit failed!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(clickLatestAlert().isShowing());
	}
}
