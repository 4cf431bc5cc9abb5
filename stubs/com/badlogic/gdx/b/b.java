package com.badlogic.gdx.b;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * Stand-in for the obfuscated libGDX playable sound the game calls by this name, handing on to a
 * streamed {@link Music} or a loaded {@link Sound}.
 */
public class b {
	private final Music music;
	private final Sound sound;

	public b(Music music) {
		this.music = music;
		this.sound = null;
	}

	public b(Sound sound) {
		this.music = null;
		this.sound = sound;
	}

	public void play(boolean looping) {
		if (music != null) {
			music.setLooping(looping);
			music.play();
		} else if (looping) {
			sound.loop();
		} else {
			sound.play();
		}
	}

	/** Stops it. */
	public void b() {
		if (music != null) music.stop();
		else sound.stop();
	}

	/** Whether a stream is playing; a loaded sound is not tracked. */
	public boolean isPlaying() {
		return music != null && music.isPlaying();
	}

	public void setVolume(float volume) {
		if (music != null) music.setVolume(volume);
	}

	public void dispose() {
		if (music != null) music.dispose();
		else sound.dispose();
	}
}
