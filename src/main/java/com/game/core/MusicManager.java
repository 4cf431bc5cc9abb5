/*
 * Wraps AudioPlayer calls for three background tracks and the global sound switch. The music
 * switch is stored here in musicEnabled, while the sound switch lives in AudioPlayer.muted, so the
 * two are read and saved separately. Muting music only sets track volumes, so a playing track
 * keeps running. Each play method calls stopAllMusic before it starts a track, so at most one of
 * the three runs at a time.
 */
package com.game.core;

import com.engine.ui.asset.AudioPlayer;

public final class MusicManager {

    /**
     * Changed only by muteMusic and unmuteMusic, and read back through isMusicOn, which
     * SaveManager stores as MusicSwitch.
     */
    private static boolean musicEnabled = true;

    public static void loadMusic() {
        AudioPlayer.loadMusic("Audio/Music/titlebgm.ogg");
        AudioPlayer.loadMusic("Audio/Music/gamingbgm.ogg");
        AudioPlayer.loadMusic("Audio/Music/mallbgm.ogg");
    }

    public static void unloadMusic() {
        AudioPlayer.unloadSound("Audio/Music/titlebgm.ogg");
        AudioPlayer.unloadSound("Audio/Music/gamingbgm.ogg");
        AudioPlayer.unloadSound("Audio/Music/mallbgm.ogg");
    }

    public static boolean isMusicOn() {
        return musicEnabled;
    }

    public static boolean isSoundOn() {
        return !AudioPlayer.muted;
    }

    /**
     * Volume goes to 0 but nothing is stopped, so unmuteMusic makes the same track audible again
     * from its current position.
     */
    public static void muteMusic() {
        musicEnabled = false;
        AudioPlayer.get("Audio/Music/titlebgm.ogg", true).setVolume(0f);
        AudioPlayer.get("Audio/Music/gamingbgm.ogg", true).setVolume(0f);
        AudioPlayer.get("Audio/Music/mallbgm.ogg", true).setVolume(0f);
    }

    public static void unmuteMusic() {
        musicEnabled = true;
        AudioPlayer.get("Audio/Music/titlebgm.ogg", true).setVolume(1f);
        AudioPlayer.get("Audio/Music/gamingbgm.ogg", true).setVolume(1f);
        AudioPlayer.get("Audio/Music/mallbgm.ogg", true).setVolume(1f);
    }

    /**
     * Nothing is stored in this class for sound; isSoundOn reads the same AudioPlayer.muted flag
     * back, inverted.
     */
    public static void enableSound() {
        AudioPlayer.muted = false;
    }

    public static void disableSound() {
        AudioPlayer.muted = true;
    }

    /**
     * A track that already plays goes on; else everything is stopped first, so only one
     * background track plays at a time.
     */
    public static void playTitleMusic() {
        if (!AudioPlayer.get("Audio/Music/titlebgm.ogg", true).isPlaying()) {
            stopAllMusic();
            AudioPlayer.play("Audio/Music/titlebgm.ogg", true);
        }
    }

    public static void playMallMusic() {
        if (!AudioPlayer.get("Audio/Music/mallbgm.ogg", true).isPlaying()) {
            stopAllMusic();
            AudioPlayer.play("Audio/Music/mallbgm.ogg", true);
        }
    }

    public static void playGamingMusic() {
        if (!AudioPlayer.get("Audio/Music/gamingbgm.ogg", true).isPlaying()) {
            stopAllMusic();
            AudioPlayer.play("Audio/Music/gamingbgm.ogg", true);
        }
    }

    /**
     * Each of the three tracks is checked separately and stopped only if it is playing, so calling
     * this with nothing playing does nothing.
     */
    public static void stopAllMusic() {
        if (AudioPlayer.get("Audio/Music/titlebgm.ogg", true).isPlaying()) {
            AudioPlayer.stop("Audio/Music/titlebgm.ogg");
        }
        if (AudioPlayer.get("Audio/Music/mallbgm.ogg", true).isPlaying()) {
            AudioPlayer.stop("Audio/Music/mallbgm.ogg");
        }
        if (AudioPlayer.get("Audio/Music/gamingbgm.ogg", true).isPlaying()) {
            AudioPlayer.stop("Audio/Music/gamingbgm.ogg");
        }
    }

}
