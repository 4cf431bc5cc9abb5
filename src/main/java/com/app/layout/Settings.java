/*
 * Holds a mutable speed starting at 1000 and a distance starting at 0.
 */
package com.app.layout;

public final class Settings {
    public static int speed = 1000;
    public static float distance = 0.0f;
}
