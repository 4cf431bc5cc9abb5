package com.app.layout;

public final class LevelFlags {
    /**
     * state and previousState both start at 0; currentLevel starts at 1, unlike
     * PlayerStats.currentLevel at 0.
     */
    public static int state = 0;
    public static int previousState = 0;
    public static int currentLevel = 1;
    public static int retries = 0;
}
