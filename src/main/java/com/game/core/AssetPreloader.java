/*
 * Loads the shared pack and the loading texture, unloads the three music tracks through
 * MusicManager, then preloads four interface sound effects, all in one static call.
 */
package com.game.core;

import com.engine.ui.asset.AssetLoader;
import com.engine.ui.asset.AudioPlayer;
import com.engine.ui.asset.TextureCache;

public final class AssetPreloader {

    public static void preloadAssets() {
        AssetLoader.loadAsset("Public/pack");
        TextureCache.loadTexture("Load.png");
        MusicManager.unloadMusic();
        AudioPlayer.preloadSound("Audio/Sound/Public/confirm.ogg");
        AudioPlayer.preloadSound("Audio/Sound/Public/cancel.ogg");
        AudioPlayer.preloadSound("Audio/Sound/Public/buy.ogg");
        AudioPlayer.preloadSound("Audio/Sound/Public/armsup.ogg");
    }

}
