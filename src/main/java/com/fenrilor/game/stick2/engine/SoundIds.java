/*
 * Tone ids indexed by sound number; entry 0 is a short beep.
 */
package com.fenrilor.game.stick2.engine;

import android.media.ToneGenerator;

public final class SoundIds {
	public static final int[] ids = { ToneGenerator.TONE_PROP_BEEP };
}
