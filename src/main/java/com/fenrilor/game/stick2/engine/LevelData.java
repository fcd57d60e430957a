/*
 * Level settings: lane count, milliseconds for one fall, and each drop's lane index in order.
 */
package com.fenrilor.game.stick2.engine;

public final class LevelData {
	final int lanes;
	final int fallTime;
	final int[] drops;

	public LevelData(int lanes, int fallTime, int... drops) {
		this.lanes = lanes;
		this.fallTime = fallTime;
		this.drops = drops;
	}
}
