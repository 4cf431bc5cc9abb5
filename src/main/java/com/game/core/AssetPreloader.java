package com.game.core;

import com.engine.app.assets.AssetLoader;
import com.engine.app.assets.AudioPlayer;
import com.engine.app.assets.TextureCache;

public final class AssetPreloader {

    public static void preloadAssets() {
        AssetLoader.loadAtlas("Public/pack");
        TextureCache.loadTexture("Load.png");
        MusicManager.unloadMusic();
        AudioPlayer.loadSound("Audio/Sound/Public/confirm.ogg");
        AudioPlayer.loadSound("Audio/Sound/Public/cancel.ogg");
        AudioPlayer.loadSound("Audio/Sound/Public/buy.ogg");
        AudioPlayer.loadSound("Audio/Sound/Public/armsup.ogg");
    }

}
