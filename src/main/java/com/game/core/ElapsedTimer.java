package com.game.core;

public final class ElapsedTimer {
	
	/**
	 * Ticks per second, used to turn ticks into milliseconds.
	 */
	private static int fps = 60;
	private static long tick = 0;
	private static com.badlogic.gdx.utils.a
		activeTimers  = new com.badlogic.gdx.utils.a((byte) 0),
		startedTimers = new com.badlogic.gdx.utils.a((byte) 0);

	public static void start(int key){
		if( activeTimers.c(key) ){
			if( !startedTimers.c(key) ){
				startedTimers.a( key,tick );
			}
		}
	}
	public static void startOrRestart(int key,boolean restart){
		// restart is cleared after the first stop, so a key is stopped at most once; without
		// restart an existing key returns early.
		while( activeTimers.c(key) ){
			if( !restart ) return;
			stop(key);
			restart = false;
		}
		activeTimers.a( key,tick );
	}
	public static boolean isPaused(){
		if( activeTimers.c(7) ){
			return true;
		}else{	
			return false;
		}
	}
	public static void advanceTick(){ tick++; }
	
	public static void accumulate(int key){
		if( activeTimers.c(key) ){
			if( startedTimers.c(key) ){
				long start = (Long)(startedTimers.a(key));
				long active = (Long)(activeTimers.a(key));
				activeTimers.b(key);
				// Moves the active entry forward by the span since start: active 100, start 150,
				// tick 170 gives 120.
				activeTimers.a( key,active+(tick-start) );
				startedTimers.b(key);
			}
		}
	}
	public static long stop(int key){
		long elapsedTick = 0;
		if( activeTimers.c(key) ){
			// Accumulate runs first so the returned span is measured from the adjusted active
			// entry.
			accumulate(key);
			long start = (Long)(activeTimers.a(key));
			elapsedTick = tick-start;
			activeTimers.b(key);
			if( startedTimers.c(key) ){
				startedTimers.b(key);
			}
		}
		return elapsedTick;
	}
	public static long getElapsedSeconds(int key){
		// ms
		long elapsedTick = 0;
		// While a start entry exists, the result is start - active and does not change with tick.
		if( startedTimers.c(key) ){
			long start = (Long)(startedTimers.a(key));
			long active = (Long)(activeTimers.a(key));
			elapsedTick = start-active;
		}else
		if( activeTimers.c(key) ){
			long active = (Long)(activeTimers.a(key));
			elapsedTick = tick-active;
		}
		// Returns milliseconds, not seconds: 90 ticks * 1000 / 60 = 1500.
		return (long)(elapsedTick*1000.0f/fps);
	}
}
