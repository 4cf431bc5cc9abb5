/*
 * Starts or stops one effect in the visible group by index, checking its active flag first so that
 * repeated calls do nothing.
 */
package com.game.core;

public final class ItemVisibility {
	public static com.app.effect.EffectRenderer visibleGroup;

	public static void showItem(int index){
		if( !visibleGroup.getEffect(index).active ){
			visibleGroup.start(index);
		}
	}
	public static void hideItem(int index){
		if( visibleGroup.getEffect(index).active ){
			visibleGroup.stop(index);
		}
	}
}
