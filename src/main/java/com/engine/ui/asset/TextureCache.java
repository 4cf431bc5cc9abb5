package com.engine.ui.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;

/**
 * Loads single textures by path and keeps them until unloaded.
 */
public final class TextureCache {
	private static HashMap<String, Texture> textures = new HashMap<String, Texture>();

	/**
	 * Null until the texture is loaded.
	 */
	public static Texture getTexture(String path) {
		return textures.get(path);
	}

	/**
	 * The file's texture, loaded on the first call and kept under the file's path until unloaded.
	 */
	public static Texture getTexture(FileHandle file) {
		if (!textures.containsKey(file.path())) textures.put(file.path(), new Texture(file));
		return textures.get(file.path());
	}

	public static void loadTexture(String path) {
		if (!textures.containsKey(path)) {
			textures.put(path, new Texture(Gdx.files.internal(path)));
		}
	}

	public static void unload(String path) {
		Texture texture = textures.remove(path);
		if (texture != null) texture.dispose();
	}
}
