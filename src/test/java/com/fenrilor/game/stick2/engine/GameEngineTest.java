/*
 * Plain JUnit tests of GameEngine's lane clamping, scoring and timing, calling update directly
 * after real sleeps.
 */
package com.fenrilor.game.stick2.engine;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameEngineTest {
	private static void land(GameEngine game) throws InterruptedException {
		// 60 ms is more than the 50 ms fall time, so one call lands one drop.
		Thread.sleep(60);
		game.update();
	}

	@Test
	public void catchesWithinTheLanesAndEndsWithTheCount() throws Exception {
		GameEngine game = new GameEngine(new LevelData(3, 50, 0, 2, 0));
		// Clamps to lane 0 and catches the first drop; move(9) clamps to lane 2, catching the
		// second and missing the third, which gives 2.
		game.move(-5);
		land(game);
		game.move(9);
		land(game);
		assertTrue(game.state.getState() < 0);
		land(game);
		assertTrue(game.isFinished());
		assertEquals(2, game.state.getState());
	}

	@Test
	public void fallsFasterWhilePressedAndHoldsAfterPause() throws Exception {
		GameEngine pressed = new GameEngine(new LevelData(3, 150, 1));
		pressed.pressed = true;
		// 60 ms pressed gives 60 * 3 / 150 = 1.2 and lands, while unpressed it gives 0.4. The 300
		// ms pause below outlasts the sleep.
		land(pressed);
		assertTrue(pressed.isFinished());
		GameEngine paused = new GameEngine(new LevelData(3, 50, 1));
		paused.pause();
		land(paused);
		assertFalse(paused.isFinished());
	}
}
