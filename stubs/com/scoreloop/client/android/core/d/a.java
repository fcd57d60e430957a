// Stand-in for the Scoreloop SDK's score controller: it keeps the scores in memory.
package com.scoreloop.client.android.core.d;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class a {
	public static final List<Integer> scores = new ArrayList<>();
	public static boolean offline;
	private final o observer;

	public a(o observer) {
		this.observer = observer;
	}

	public final void a(int score) {
		if (offline) {
			observer.a(new IOException("offline"));
			return;
		}
		scores.add(score);
		observer.a(this);
	}
}
