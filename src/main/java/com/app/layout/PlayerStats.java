package com.app.layout;

/**
 * lives starts at 3; HudLayout has three life icon positions.
 */
public final class PlayerStats {
    public static int firstPlatformY = 0;
    /**
     * The glide energy the HUD bar shows, 0 to 400.
     */
    public static int energy = 0;
    public static int lives = 3;
    public static int jetSpeedFactor = 5;
    public static float phaseOneSpeedFactor = 1.0f;
}
