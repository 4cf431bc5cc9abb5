/*
 * Holds the shared libGDX Preferences handle, opened when the class loads, and an in-memory high
 * score starting at 0.
 */
package com.app.layout;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Gdx;

public final class Resources {
    public static Preferences preferences;
    public static int highScore = 0;
    static {
        // Gdx.app must already be set when this class is first used, or this line throws during
        // class loading.
        Resources.preferences = Gdx.app.getPreferences("NinJaPenguin");
    }
}
