/*
 * Creates one SoundPlayer when the application starts and keeps it in a static field.
 */
package com.fenrilor.game.stick2;

import android.app.Application;

public final class SLDemoApplication extends Application {
	static SoundPlayer soundPlayer;

	@Override
	public final void onCreate() {
		super.onCreate();
		soundPlayer = new SoundPlayer();
	}
}
