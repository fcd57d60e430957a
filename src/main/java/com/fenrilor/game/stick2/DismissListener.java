/*
 * Dialog button listener that closes its dialog when a button is clicked, whichever button it was.
 */
package com.fenrilor.game.stick2;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {

	private MainActivity activity;
	
	DismissListener(MainActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	  dialog.dismiss();
  }
}
