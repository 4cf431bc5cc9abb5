package com.app.layout;

public final class LevelFlags {
    /**
     * What the mall sells and what pays for it: milk and amulets both start at 0, armsLevel
     * starts at 1.
     */
    public static int milk = 0;
    public static int amulets = 0;
    public static int armsLevel = 1;
    public static int money = 0;
}
