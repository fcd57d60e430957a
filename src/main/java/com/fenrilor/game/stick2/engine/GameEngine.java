/*
 * Runs one level of a catching game: one drop at a time falls in the lane named by the current
 * level.drops entry while the catcher moves between lanes. update advances the fall from
 * wall-clock time, counts a catch on landing, and after the last drop writes the count into state.
 */
package com.fenrilor.game.stick2.engine;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class GameEngine {
	public final GameState state = new GameState();
	public boolean pressed;
	private final LevelData level;
	private int catcher, drop, caught;
	private float fallen;
	private long last = System.currentTimeMillis();
	private long heldUntil;

	public GameEngine(LevelData level) {
		this.level = level;
		// Starts in the middle lane; 3 lanes gives index 1.
		catcher = level.lanes / 2;
	}

	public final boolean isFinished() {
		return drop >= level.drops.length;
	}

	public final void move(int lanes) {
		// Clamped to 0..lanes-1, so a move of -5 from lane 1 ends at lane 0.
		catcher = Math.max(0, Math.min(level.lanes - 1, catcher + lanes));
	}

	public final void pause() {
		heldUntil = System.currentTimeMillis() + 300;
	}

	public final void update() {
		long now = System.currentTimeMillis();
		if (now > heldUntil)
			fallen += (now - last) * (pressed ? 3f : 1f) / level.fallTime;
		last = now;
		if (fallen < 1)
			return;
		if (catcher == level.drops[drop])
			caught++;
		// Each drop restarts from the top whether caught or not.
		fallen = 0;
		if (++drop == level.drops.length)
			state.state = caught;
	}

	public final void draw(Canvas canvas) {
		int h = canvas.getHeight(), lane = canvas.getWidth() / level.lanes;
		Paint paint = new Paint();
		canvas.drawColor(Color.BLACK);
		paint.setColor(Color.CYAN);
		if (!isFinished())
			canvas.drawCircle(lane * (level.drops[drop] + 0.5f), fallen * h, lane / 4f, paint);
		paint.setColor(Color.YELLOW);
		canvas.drawRect(lane * catcher, h - h / 20, lane * (catcher + 1), h, paint);
		paint.setColor(Color.WHITE);
		paint.setTextSize(h / 20);
		canvas.drawText("Caught: " + caught, 10, h / 20, paint);
	}
}
