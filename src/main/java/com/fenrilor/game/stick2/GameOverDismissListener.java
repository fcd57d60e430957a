/*
 * Dialog button listener that dismisses the dialog it belongs to; the GameOver argument is
 * ignored.
 */
package com.fenrilor.game.stick2;

import android.content.DialogInterface;

final class GameOverDismissListener implements DialogInterface.OnClickListener {

	GameOverDismissListener(GameOver go) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
