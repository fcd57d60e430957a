/*
 * Receives the result of a score submission. Success and network failure both end the submit on
 * the GameOver screen, and a failure first shows an error dialog.
 */
package com.fenrilor.game.stick2;

import android.app.AlertDialog;
import android.util.Log;

import com.scoreloop.client.android.core.d.a;
import com.scoreloop.client.android.core.d.o;

final class ScoreSubmitObserver implements o {
	private GameOver gameOver;
	
	ScoreSubmitObserver(GameOver go) {
		gameOver = go;
	}
	
	@Override
	public final void a(a s) {
		Log.v("Bubble", "ScoreSubmitObserver(): ok");
		gameOver.finishSubmit();
	}

	@Override
	public final void a(Exception e) {
		// The dialog is built on the GameOver activity, and its Ok button uses
		// GameOverDismissListener.
		new AlertDialog.Builder(gameOver)
		  .setMessage("Network error, submit failed!")
		  .setTitle("Error")
		  .setPositiveButton("Ok", new GameOverDismissListener(gameOver))
		  .create().show();
		gameOver.finishSubmit();
	}
}
