/*
 * Plays and stops ToneGenerator tones on the music stream at volume 100, the top of the
 * generator's 0 to 100 range.
 */
package com.fenrilor.game.stick2;

import android.media.AudioManager;
import android.media.ToneGenerator;

final class SoundPlayer {
	private final ToneGenerator tones = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);

	final void play(int id) {
		tones.startTone(id);
	}

	final void stop() {
		tones.stopTone();
	}
}
