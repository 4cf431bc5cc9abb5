package com.app.layout;

/**
 * Shared mutable state; exitWindowFrames starts at 0 and nothing here bounds it.
 */
public final class GameFlags {
    public static boolean exitWindowOpen = false;
    public static int exitWindowFrames = 0;
}
