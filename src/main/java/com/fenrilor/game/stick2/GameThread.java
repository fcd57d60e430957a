/*
 * Runs the game loop off the UI thread: each pass checks the elapsed time, updates the engine and
 * draws it on a locked surface canvas until the engine reports it is finished. startGame must be
 * called before run, because the loop uses the engine it creates. Results go back through the
 * handler as a STATE int in a Bundle: -100 once after 13 seconds, then the engine's final state
 * when the loop ends.
 */
package com.fenrilor.game.stick2;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;

import com.fenrilor.game.stick2.engine.GameEngine;
import com.fenrilor.game.stick2.engine.LevelData;
import com.fenrilor.game.stick2.engine.SoundIds;

final class GameThread extends Thread {
	private boolean running;
	private SurfaceHolder holder;
	private Handler handler;
	private GameEngine game;
	private Context context;
	private GameView view;
	private long startTime;
	private long currentTime;
	private boolean timeoutSent;

	/**
	 * This thread updates and draws the game until it is finished, then
	 * reports the final state to the handler.
	 */

	public GameThread(GameView view, SurfaceHolder holder, Context context,
			Handler handler) {
		running = true;
		this.view = view;
		this.holder = holder;
		this.context = context;
		this.handler = handler;
		this.startTime = System.currentTimeMillis();
		this.timeoutSent = false;
	}

	public final GameEngine getGame() {
		return game;
	}

	public final void startGame(LevelData ld) {
		game = new GameEngine(ld);
		SLDemoApplication.soundPlayer.play(SoundIds.ids[0]);
	}

	public final void markRunning() {
		running = true;
	}

	@Override
	public final void run() {

		while (running) {
			Canvas canvas = null;
			try {
				try {
				   currentTime = System.currentTimeMillis();
					// Time is measured from construction, not from startGame. The timeoutSent flag
					// keeps the -100 message to one per thread, while the game keeps running.
					if (!timeoutSent && currentTime - startTime > 13000L){
						Message msg = handler.obtainMessage();
						Bundle b = new Bundle();
						b.putInt("STATE", -100);
						msg.setData(b);
						handler.sendMessage(msg);
						timeoutSent = true;
					}

					// Leaving the loop with break rather than clearing running still reaches the
					// final-state message below.
					if (game.isFinished())
						break;
					game.update();

					canvas = holder.lockCanvas(null);
					synchronized (holder) {
						game.draw(canvas);
					}

				} catch (Exception ex) {
					Log.d("", "Error at 'run' method", ex);
				} finally {
					// The canvas is unlocked in finally, so the surface is released even when
					// drawing throws. If lockCanvas gave null, nothing is unlocked.
					if (canvas != null) {
						holder.unlockCanvasAndPost(canvas);
					}
				}
			} catch (Exception ex) {
				// failures while posting the canvas are logged as well
				Log.d("", "Error at 'run' method", ex);
			}
		}
		
		//At this point, we have finished the game, info the main thread!
		SLDemoApplication.soundPlayer.stop();
		Message msg = handler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("STATE", game.state.getState());
		msg.setData(b);
		handler.sendMessage(msg);
		running = false;
		
		Log.v("", "Exit The Thread");
	}

}
