package com.engine.ui.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g;

import java.util.HashMap;

/**
 * Loads single textures by path and keeps them until unloaded.
 */
public final class TextureCache {
	private static HashMap<String, g> textures = new HashMap<String, g>();

	/**
	 * Null until the texture is loaded.
	 */
	public static g getTexture(String path) {
		return textures.get(path);
	}

	/**
	 * The file's texture, loaded on the first call and kept under the file's path until unloaded.
	 */
	public static g getTexture(FileHandle file) {
		if (!textures.containsKey(file.path())) textures.put(file.path(), new g(file));
		return textures.get(file.path());
	}

	public static void loadTexture(String path) {
		if (!textures.containsKey(path)) {
			textures.put(path, new g(Gdx.files.internal(path)));
		}
	}

	public static void unload(String path) {
		g texture = textures.remove(path);
		if (texture != null) texture.texture.dispose();
	}
}
