package com.game.core;

import com.app.layout.LevelFlags;
import com.app.layout.Resources;

public final class SaveManager {

    public static void saveGame() {
        // This first call sits outside the try, so its exceptions are not caught here.
        Resources.gameFont.a();
        // Writes flags, audio switches and progress under fixed key names. An exception stops the
        // remaining writes and is ignored.
        try {
            Resources.gameFont.a("HasSaved", true);
            Resources.gameFont.a("IsStored", true);
            Resources.gameFont.a("MusicSwitch", MusicManager.isMusicOn());
            Resources.gameFont.a("SoundSwitch", MusicManager.isSoundOn());
            Resources.gameFont.a("Milk", LevelFlags.state);
            Resources.gameFont.a("Amulet", LevelFlags.previousState);
            Resources.gameFont.a("ArmsLevel", LevelFlags.currentLevel);
            Resources.gameFont.a("Money", LevelFlags.retries);
            Resources.gameFont.a("MaxFraction", Resources.highScore);
        } catch (Exception e) {
        }
    }

}
