/*
 * Keeps the active frog id; setFrog restarts the group on the new id only when the id changes.
 */
package com.game.core;

import com.app.effect.EffectRenderer;

public final class FrogState {
	public static EffectRenderer frogGroup;
	public static int frog;
	
	public static void setFrog(int id){
		if( id!=frog ){
			frog = id;
			frogGroup.stopAll();
			frogGroup.start(id);
		}
	}
}
