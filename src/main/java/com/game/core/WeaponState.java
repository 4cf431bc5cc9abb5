/*
 * setWeapon stops all weapon effects when the id changes and starts the new one, unless the id is
 * 0, which leaves none playing.
 */
package com.game.core;

import com.app.effect.EffectRenderer;

public final class WeaponState {
	public static EffectRenderer weaponGroup;
	public static int weapon;

	public static void setWeapon(int id) {
		if( id!=weapon ){
			weapon = id;
			weaponGroup.stopAll();
			if(id!=0) weaponGroup.start(id);
		}
	}
}
