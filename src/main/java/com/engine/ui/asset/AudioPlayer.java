package com.engine.ui.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

/**
 * Sound effects are loaded whole, loops and music are streamed. muted silences the effects only;
 * the callers decide for loops and music.
 */
public final class AudioPlayer {
	public static boolean muted = false;
	private static HashMap<String, Sound> sounds = new HashMap<String, Sound>();
	private static HashMap<String, Music> streams = new HashMap<String, Music>();

	/**
	 * With load set, a path not loaded yet is loaded as a stream; without it the result may be
	 * null.
	 */
	public static Music get(String path, boolean load) {
		if (load) loadMusic(path);
		return streams.get(path);
	}

	public static void preloadSound(String path) {
		if (!sounds.containsKey(path)) {
			sounds.put(path, Gdx.audio.newSound(Gdx.files.internal(path)));
		}
	}

	public static void loadMusic(String path) {
		if (!streams.containsKey(path)) {
			streams.put(path, Gdx.audio.newMusic(Gdx.files.internal(path)));
		}
	}

	/**
	 * Plays a sound effect once, unless muted.
	 */
	public static void play(String path) {
		if (!muted) {
			preloadSound(path);
			sounds.get(path).play();
		}
	}

	public static void play(String path, boolean looping) {
		Music music = get(path, true);
		music.setLooping(looping);
		music.play();
	}

	public static void stop(String path) {
		if (sounds.containsKey(path)) sounds.get(path).stop();
		if (streams.containsKey(path)) streams.get(path).stop();
	}

	public static void unloadSound(String path) {
		Sound sound = sounds.remove(path);
		if (sound != null) sound.dispose();
		Music music = streams.remove(path);
		if (music != null) music.dispose();
	}
}
