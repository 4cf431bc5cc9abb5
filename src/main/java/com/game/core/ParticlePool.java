/*
 * Recycles particle effects in a private EffectRenderer under keys 0 to lastIndex. spawnParticle
 * reuses the first inactive slot and grows the pool only when every slot is active, cloning a new
 * effect from EffectClipboard. updateParticles moves active particles left with the world, and
 * resetPool empties the pool and sets lastIndex back to -1.
 */
package com.game.core;

import com.badlogic.gdx.math.Vector2;
import com.app.effect.EffectClipboard;
import com.app.effect.EffectLayer;
import com.app.effect.EffectRenderer;
import com.app.message.GameScreen;

public final class ParticlePool {
	private static EffectRenderer particlePool = new EffectRenderer(GameScreen.batch);
	private static int lastIndex = -1;

	/**
	 * Only runs one update of the pool renderer.
	 */
	public static void freePool() {
		particlePool.update();
	}

	public static void updateParticles(float worldDelta) {
		for (int i = 0; i <= lastIndex; ++i) {
			EffectLayer particle = particlePool.getEffect(i);
			if (particle.active) {
				particle.position.x -= worldDelta;
			}
		}
	}

	public static void spawnParticle(Vector2 position) {
		for (int i = 0; i <= lastIndex; ++i) {
			EffectLayer particle = particlePool.getEffect(i);
			if (!particle.active) {
				// Copies the position so that later changes to the caller's vector do not move the
				// particle.
				particle.position = position.cpy();
				particlePool.start(i);
				return;
			}
		}
		// The new slot's key equals lastIndex, so the getEffect(i) loops can reach it.
		lastIndex++;
		EffectLayer particle = EffectClipboard.copy();
		particle.key = lastIndex;
		particle.position = position.cpy();
		particlePool.addEffect(lastIndex, particle);
		particlePool.start(lastIndex);
	}

	public static void resetPool() {
		particlePool.clear();
		lastIndex = -1;
	}
}
