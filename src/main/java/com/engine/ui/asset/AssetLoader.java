package com.engine.ui.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;

/**
 * Loads the texture atlases ("packs") by path and keeps them until unloaded.
 */
public final class AssetLoader {
	private static HashMap<String, TextureAtlas> atlases = new HashMap<String, TextureAtlas>();

	/**
	 * Null until the pack is loaded.
	 */
	public static TextureAtlas getAtlas(String path) {
		return atlases.get(path);
	}

	/**
	 * Loading a path twice keeps the first load. A sound path is handed to AudioPlayer.
	 */
	public static void loadAsset(String path) {
		if (path.endsWith(".ogg")) {
			AudioPlayer.preloadSound(path);
		} else if (!atlases.containsKey(path)) {
			atlases.put(path, new TextureAtlas(Gdx.files.internal(path)));
		}
	}

	public static void unloadPack(String path) {
		TextureAtlas atlas = atlases.remove(path);
		if (atlas != null) atlas.dispose();
	}
}
