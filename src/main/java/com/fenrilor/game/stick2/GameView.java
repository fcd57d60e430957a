/*
 * Surface view that owns the game thread and starts it on a fixed level once a surface exists. It
 * forwards moves and pauses to the thread's game only while running is true, and hit maps a touch
 * point to a screen quadrant.
 */
package com.fenrilor.game.stick2;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.fenrilor.game.stick2.engine.LevelData;

final class GameView extends SurfaceView implements SurfaceHolder.Callback {
	Context context;
	MainActivity activity;
	boolean running = true;
	GameThread thread;

	GameView(MainActivity activity) {
		super(activity);
		this.context = activity;
		this.activity = activity;
		getHolder().addCallback(this);
		thread = new GameThread(this, getHolder(), context, new GameHandler(this));
		// Three lanes, 1400 ms per fall, and ten drops given as lane indexes.
		thread.startGame(new LevelData(3, 1400, 0, 2, 1, 2, 2, 1, 0, 2, 1, 2));
	}

	final int hit(int x, int y) {
		// Quadrants are 0 top-left, 1 top-right, 2 bottom-left and 3 bottom-right; on a 480x800
		// view, (300, 500) gives 1 + 2 = 3.
		return (x < getWidth() / 2 ? 0 : 1) + (y < getHeight() / 2 ? 0 : 2);
	}

	final void move(int lanes) {
		if (running)
			thread.getGame().move(lanes);
	}

	final void pause() {
		if (running)
			thread.getGame().pause();
	}

	final void markRunning() {
		running = true;
		thread.markRunning();
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		// Starting a thread twice throws IllegalThreadStateException, so a repeated surfaceCreated
		// must not call start again.
		if (thread.getState() == Thread.State.NEW)
			thread.start();
	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
	}
}
