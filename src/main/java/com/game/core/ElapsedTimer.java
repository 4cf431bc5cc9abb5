/*
 * Measures elapsed time per integer key in frame ticks, using two maps. activeTimers holds each
 * running timer's start tick, and startedTimers holds a pending stamp whose span accumulate later
 * cuts out. advanceTick must run once per frame. Keys in startedTimers are always a subset of
 * those in activeTimers, because start only stamps an active key and stop removes both entries.
 */
package com.game.core;

import com.badlogic.gdx.utils.IntMap;

public final class ElapsedTimer {
	
	private static int fps = 60;
	private static long tick = 0;
	private static IntMap
		activeTimers  = new IntMap(),
		startedTimers = new IntMap();

	public static void start(int key){
		if( activeTimers.containsKey(key) ){
			if( !startedTimers.containsKey(key) ){
				startedTimers.put( key,tick );
			}
		}
	}
	/**
	 * If the key is absent it is stamped with the current tick; if it is present and restart is
	 * false, nothing changes. With restart set, the key is stopped once and the loop runs again,
	 * so the loop body runs at most once.
	 */
	public static void startOrRestart(int key,boolean restart){
		while( activeTimers.containsKey(key) ){
			if( !restart ) return;
			stop(key);
			restart = false;
		}
		activeTimers.put( key,tick );
	}
	/**
	 * Reports true only while key 7 has a running timer.
	 */
	public static boolean isPaused(){
		if( activeTimers.containsKey(7) ){
			return true;
		}else{	
			return false;
		}
	}
	public static void advanceTick(){ tick++; }
	
	/**
	 * Moves the start forward by the stamped span. For example, with an active start of 100, a
	 * stamp at 150 and a tick of 170, the active start becomes 120, so the 20 ticks from 150 to
	 * 170 are not counted.
	 */
	public static void accumulate(int key){
		if( activeTimers.containsKey(key) ){
			if( startedTimers.containsKey(key) ){
				long start = (Long)(startedTimers.get(key));
				long active = (Long)(activeTimers.get(key));
				activeTimers.remove(key);
				activeTimers.put( key,active+(tick-start) );
				startedTimers.remove(key);
			}
		}
	}
	/**
	 * Folds in any pending stamp first, so the result leaves out that span. It returns 0 for a key
	 * that is not running.
	 */
	public static long stop(int key){
		long elapsedTick = 0;
		if( activeTimers.containsKey(key) ){
			accumulate(key);
			long start = (Long)(activeTimers.get(key));
			elapsedTick = tick-start;
			activeTimers.remove(key);
			if( startedTimers.containsKey(key) ){
				startedTimers.remove(key);
			}
		}
		return elapsedTick;
	}
	public static long getElapsedSeconds(int key){
		// ms
		long elapsedTick = 0;
		// While a stamp is pending, time is counted only up to the stamp and not up to the current
		// tick.
		if( startedTimers.containsKey(key) ){
			long start = (Long)(startedTimers.get(key));
			long active = (Long)(activeTimers.get(key));
			elapsedTick = start-active;
		}else
		if( activeTimers.containsKey(key) ){
			long active = (Long)(activeTimers.get(key));
			elapsedTick = tick-active;
		}
		// Converts ticks to milliseconds at a fixed 60 per second; for example, 90 ticks gives
		// 1500.
		return (long)(elapsedTick*1000.0f/fps);
	}
}
