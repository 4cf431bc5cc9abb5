package com.app.layout;

/**
 * Shared mutable state; selectedIndex starts at 0 and nothing here bounds it.
 */
public final class GameFlags {
    public static boolean isPaused = false;
    public static int selectedIndex = 0;
}
