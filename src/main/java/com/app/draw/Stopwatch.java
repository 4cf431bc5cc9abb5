package com.app.draw;

public final class Stopwatch {
	private static com.badlogic.gdx.utils.a startTime = new com.badlogic.gdx.utils.a((byte) 0);
	private static com.badlogic.gdx.utils.a pausedAt = new com.badlogic.gdx.utils.a((byte) 0);
	
	public static long stop(int stopwatch) {
		if (startTime.c(stopwatch)) {
			// Paused: the start is shifted forward by the paused span so it is not counted. E.g.
			// started 100, paused at 300, stopped at 500 gives start 300 and elapsed 200.
			if (startTime.c(stopwatch) && pausedAt.c(stopwatch)) {
				long pausedTime = (Long) pausedAt.a(stopwatch);
				long started = (Long) startTime.a(stopwatch);
				startTime.b(stopwatch);
				startTime.a(stopwatch, started + System.nanoTime() - pausedTime);
				pausedAt.b(stopwatch);
			}
			long elapsed = System.nanoTime() - (Long) startTime.a(stopwatch);
			startTime.b(stopwatch);
			if (pausedAt.c(stopwatch)) pausedAt.b(stopwatch);
			return elapsed;
		}
		return 0;
	}

	public static void start(int stopwatch, boolean restart) {
		// restart is cleared after the first stop, so this loop runs at most twice.
		while (startTime.c(stopwatch)) {
			if (restart) {
				stop(stopwatch);
			} else {
				return;
			}
			restart = false;
		}
		startTime.a(stopwatch, System.nanoTime());
	}
	
	public static int getElapsedMillis(int stopwatch) {
		long nanos = 0;
		// While paused, elapsed stays frozen at the pause moment. With neither entry the result is
		// 0.
		if (pausedAt.c(stopwatch)) {
			nanos = (Long) pausedAt.a(stopwatch) - (Long) startTime.a(stopwatch);
		}
		else if (startTime.c(stopwatch)) {
			nanos = System.nanoTime() - (Long) startTime.a(stopwatch);
		} 
		return Viewport.toMillis(nanos);
	}
}
