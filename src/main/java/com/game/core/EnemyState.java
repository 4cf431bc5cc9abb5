/*
 * Keeps the active enemy id; setEnemy restarts the group on the new id only when the id changes.
 */
package com.game.core;

import com.app.effect.EffectRenderer;

public final class EnemyState {
	public static EffectRenderer enemyGroup;
	public static int enemy;

	public static void setEnemy(int id) {
		if( id!=enemy ){
			enemy = id;
			enemyGroup.stopAll();
			enemyGroup.start(id);
		}
	}
}
