/*
 * Writes a snapshot of game progress and audio switches to the shared preferences store and
 * flushes it. The store is cleared first, so only the keys written here survive a save. The music
 * switch comes from MusicManager's own flag and the sound switch from AudioPlayer's muted flag,
 * through MusicManager.
 */
package com.game.core;

import com.app.layout.LevelFlags;
import com.app.layout.Resources;

public final class SaveManager {

    public static void saveGame() {
        // This call sits outside the try, so an exception here leaves saveGame, while one in the
        // puts or flush below is swallowed and the save ends silently.
        Resources.preferences.clear();
        try {
            Resources.preferences.putBoolean("HasSaved", true);
            Resources.preferences.putBoolean("IsStored", true);
            Resources.preferences.putBoolean("MusicSwitch", MusicManager.isMusicOn());
            Resources.preferences.putBoolean("SoundSwitch", MusicManager.isSoundOn());
            Resources.preferences.putInteger("Milk", LevelFlags.milk);
            Resources.preferences.putInteger("Amulet", LevelFlags.amulets);
            Resources.preferences.putInteger("ArmsLevel", LevelFlags.armsLevel);
            Resources.preferences.putInteger("Money", LevelFlags.money);
            Resources.preferences.putInteger("MaxFraction", Resources.highScore);
            Resources.preferences.flush();
        } catch (Exception e) {
        }
    }

}
