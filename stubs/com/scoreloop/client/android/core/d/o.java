// Stand-in for the Scoreloop SDK's score observer.
package com.scoreloop.client.android.core.d;

public interface o {
	void a(a controller);

	void a(Exception e);
}
