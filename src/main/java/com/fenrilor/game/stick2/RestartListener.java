/*
 * Dialog button listener that lets the game view resume, by marking it running again when clicked.
 */
package com.fenrilor.game.stick2;

import android.content.DialogInterface;

final class RestartListener implements DialogInterface.OnClickListener {
	private MainActivity activity;
	
	RestartListener(MainActivity a) {
		activity = a;
  }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	  activity.view.markRunning();
  }
}
