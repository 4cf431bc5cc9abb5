/*
 * Keeps named timers keyed by an int id, each storing a System.nanoTime start; elapsed time is the
 * gap to now, or to the pause time when one is recorded.
 */
package com.app.draw;

import com.badlogic.gdx.utils.IntMap;

public final class Stopwatch {
	private static IntMap startTime = new IntMap();
	private static IntMap pausedAt = new IntMap();
	
	/**
	 * Returns elapsed nanoseconds and forgets the timer, or 0 for an unknown id; a recorded pause
	 * first moves the start forward by the paused span.
	 */
	public static long stop(int stopwatch) {
		if (startTime.containsKey(stopwatch)) {
			if (startTime.containsKey(stopwatch) && pausedAt.containsKey(stopwatch)) {
				long pausedTime = (Long) pausedAt.get(stopwatch);
				long started = (Long) startTime.get(stopwatch);
				startTime.remove(stopwatch);
				startTime.put(stopwatch, started + System.nanoTime() - pausedTime);
				pausedAt.remove(stopwatch);
			}
			long elapsed = System.nanoTime() - (Long) startTime.get(stopwatch);
			startTime.remove(stopwatch);
			if (pausedAt.containsKey(stopwatch)) pausedAt.remove(stopwatch);
			return elapsed;
		}
		return 0;
	}

	/**
	 * With restart false a running timer is left alone; with restart true it is stopped once, the
	 * loop ends, and a fresh start is stored.
	 */
	public static void start(int stopwatch, boolean restart) {
		while (startTime.containsKey(stopwatch)) {
			if (restart) {
				stop(stopwatch);
			} else {
				return;
			}
			restart = false;
		}
		startTime.put(stopwatch, System.nanoTime());
	}
	
	/**
	 * Unknown ids yield 0, and the nanosecond count is truncated to whole milliseconds.
	 */
	public static int getElapsedMillis(int stopwatch) {
		long nanos = 0;
		if (pausedAt.containsKey(stopwatch)) {
			nanos = (Long) pausedAt.get(stopwatch) - (Long) startTime.get(stopwatch);
		}
		else if (startTime.containsKey(stopwatch)) {
			nanos = System.nanoTime() - (Long) startTime.get(stopwatch);
		} 
		return Viewport.toMillis(nanos);
	}
}
