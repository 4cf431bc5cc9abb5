/*
 * Tears down the game's loaded content: it unloads the asset pack, clears each shared static
 * effect group and sets its field to null, empties the effect clipboard, then releases each game
 * sound by its path. Every group is dereferenced before it is nulled, so a second call would throw
 * a NullPointerException on the first group unless each field has been reassigned in between.
 */
package com.game.core;

import com.engine.ui.asset.AssetLoader;
import com.engine.ui.asset.AudioPlayer;
import com.app.effect.EffectClipboard;

public final class AssetUnloader {
	/**
	 * Each clear() runs before its field is nulled, so every renderer drops its effects while it
	 * is still reachable.
	 */
	public static void unloadAssets() {
		AssetLoader.unloadPack("Game/pack");

		ProgressState.progressGroup.clear();
		ProgressState.progressGroup = null;

		WorldState.worldGroup.clear();
		WorldState.worldGroup = null;

		ScreenFlags.screenBatch.clear();
		ScreenFlags.screenBatch = null;

		FrogState.frogGroup.clear();
		FrogState.frogGroup = null;

		StageState.stageGroup.clear();
		StageState.stageGroup = null;

		BonusState.bonusGroup.clear();
		BonusState.bonusGroup = null;

		EnemyState.enemyGroup.clear();
		EnemyState.enemyGroup = null;

		WeaponState.weaponGroup.clear();
		WeaponState.weaponGroup = null;

		ItemVisibility.visibleGroup.clear();
		ItemVisibility.visibleGroup = null;

		BatchFlags.batch.clear();
		BatchFlags.batch = null;

		OverlayLayer.overlayGroup.clear();
		OverlayLayer.overlayGroup = null;

		// EffectClipboard is cleared as a class rather than through a field;
		// ParticlePool.spawnParticle builds new particles with EffectClipboard.copy(), so this
		// clears the source those copies come from.
		EffectClipboard.clear();

		HudLayer.hudGroup.clear();
		HudLayer.hudGroup = null;

		RendererHolder.renderer.clear();
		RendererHolder.renderer = null;

		MenuLayer.menuGroup.clear();
		MenuLayer.menuGroup = null;

		// Release audio assets
		AudioPlayer.unloadSound("Audio/Sound/Game/pause.ogg");
		AudioPlayer.unloadSound("Audio/Sound/Game/accelerate.ogg");
		AudioPlayer.unloadSound("Audio/Sound/Game/batdeath.ogg");
		AudioPlayer
				.unloadSound("Audio/Sound/Game/beforepenguinfly.ogg");
		// This clip and penguinrun are streamed loops; unloadSound frees them like the rest.
		AudioPlayer.unloadSound("Audio/Sound/Game/penguinfly.ogg");
		AudioPlayer.unloadSound("Audio/Sound/Game/blow.ogg");
		AudioPlayer.unloadSound("Audio/Sound/Game/frogdeath.ogg");
		AudioPlayer.unloadSound("Audio/Sound/Game/gold.ogg");
		AudioPlayer
				.unloadSound("Audio/Sound/Game/lizarddeath.ogg");
		AudioPlayer
				.unloadSound("Audio/Sound/Game/monsterhurt.ogg");
		AudioPlayer
				.unloadSound("Audio/Sound/Game/penguindeath.ogg");
		AudioPlayer
				.unloadSound("Audio/Sound/Game/penguinhurt.ogg");
		AudioPlayer
				.unloadSound("Audio/Sound/Game/penguinjump.ogg");
		AudioPlayer.unloadSound("Audio/Sound/Game/penguinrun.ogg");
		AudioPlayer
				.unloadSound("Audio/Sound/Game/ricesashimi.ogg");
		AudioPlayer.unloadSound("Audio/Sound/Game/scroll.ogg");
		AudioPlayer
				.unloadSound("Audio/Sound/Game/snakedeath.ogg");
		AudioPlayer.unloadSound("Audio/Sound/Game/spring.ogg");
		AudioPlayer
				.unloadSound("Audio/Sound/Game/type1weapon.ogg");
		AudioPlayer
				.unloadSound("Audio/Sound/Game/type2weapon.ogg");
		AudioPlayer
				.unloadSound("Audio/Sound/Game/type3weapon.ogg");
		AudioPlayer
				.unloadSound("Audio/Sound/Game/type4weapon.ogg");
	}

}
