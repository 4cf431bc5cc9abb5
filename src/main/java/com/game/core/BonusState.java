/*
 * Keeps the active bonus id; setBonus restarts the group on the new id only when the id changes.
 */
package com.game.core;

import com.app.effect.EffectRenderer;

public final class BonusState {
	public static EffectRenderer bonusGroup;
	public static int bonus;
	
	public static void setBonus(int id){
		if( id!=bonus ){
			bonus = id;
			bonusGroup.stopAll();
			bonusGroup.start(id);
		}
	}
}
