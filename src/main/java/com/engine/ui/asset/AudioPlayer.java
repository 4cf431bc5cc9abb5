package com.engine.ui.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.b.b;

import java.util.HashMap;

/**
 * Sound effects are loaded whole, loops and music are streamed. muted silences the effects only;
 * the callers decide for loops and music.
 */
public final class AudioPlayer {
	public static boolean muted = false;
	private static HashMap<String, b> sounds = new HashMap<String, b>();

	/**
	 * With load set, a path not loaded yet is loaded as a stream; without it the result may be
	 * null.
	 */
	public static b get(String path, boolean load) {
		if (load) loadMusic(path);
		return sounds.get(path);
	}

	public static void preloadSound(String path) {
		if (!sounds.containsKey(path)) {
			sounds.put(path, new b(Gdx.audio.newSound(Gdx.files.internal(path))));
		}
	}

	public static void loadMusic(String path) {
		if (!sounds.containsKey(path)) {
			sounds.put(path, new b(Gdx.audio.newMusic(Gdx.files.internal(path))));
		}
	}

	/**
	 * Plays a sound effect once, unless muted.
	 */
	public static void play(String path) {
		if (!muted) {
			preloadSound(path);
			sounds.get(path).play(false);
		}
	}

	public static void play(String path, boolean looping) {
		get(path, true).play(looping);
	}

	public static void stop(String path) {
		b sound = sounds.get(path);
		if (sound != null) sound.b();
	}

	public static void unloadSound(String path) {
		b sound = sounds.remove(path);
		if (sound != null) sound.dispose();
	}
}
