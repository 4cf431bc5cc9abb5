/*
 * Keeps the active stage id; setStage restarts the group on the new id only when the id changes.
 */
package com.game.core;

import com.app.effect.EffectRenderer;

public final class StageState {
	public static EffectRenderer stageGroup;
	public static int stage;
	
	public static void setStage( int id ){
		if( id!=stage ){
			stage = id;
			stageGroup.stopAll();
			stageGroup.start(id);
		}
	}
}
