/*
 * Shows the final score, read from the launching intent's "score" extra (0 if absent), on one
 * full-screen button. A click opens a progress dialog and passes the score to a.a with a
 * ScoreSubmitObserver wrapping this activity, which can later call finishSubmit.
 */
package com.fenrilor.game.stick2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.scoreloop.client.android.core.d.a;

public final class GameOver extends Activity implements View.OnClickListener {
	private int score;
	private ProgressDialog progress;

	@Override
	protected final void onCreate(Bundle state) {
		super.onCreate(state);
		score = getIntent().getIntExtra("score", 0);
		Button submit = new Button(this);
		submit.setText("Score: " + score + "\nSubmit");
		submit.setOnClickListener(this);
		setContentView(submit);
	}

	@Override
	public final void onClick(View v) {
		progress = ProgressDialog.show(this, "", "Submitting...");
		new a(new ScoreSubmitObserver(this)).a(score);
	}

	final void finishSubmit() {
		// progress is only assigned in onClick, so finishSubmit must not run before a submit has
		// started.
		progress.dismiss();
	}
}
