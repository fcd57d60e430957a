/*
 * Holds the level result: -1 while playing, then the catch count set by GameEngine.
 */
package com.fenrilor.game.stick2.engine;

public final class GameState {
	int state = -1;

	public final int getState() {
		return state;
	}
}
