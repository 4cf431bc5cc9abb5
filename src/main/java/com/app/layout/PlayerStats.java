package com.app.layout;

/**
 * startLives (3) is at most maxLives (5); HudLayout has three life icon positions.
 */
public final class PlayerStats {
    public static int score = 0;
    /**
     * Separate from LevelFlags.currentLevel, which starts at 1; writing one leaves the other
     * unchanged.
     */
    public static int currentLevel = 0;
    public static int startLives = 3;
    public static int maxLives = 5;
    public static float musicVolume = 1.0f;
}
