/*
 * Fixed points and sizes for the HUD, most near the top with second values from 420 to 438 against
 * a 480 height, plus two corner hints at the bottom left and right.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class HudLayout {
    private static Vector2 skyBoundsPos = new Vector2(0.0f, 380.0f);
    private static Vector2 skyBoundsSize = new Vector2(800.0f, 100.0f);
    /**
     * Gold, milk, amulet and pause all use a 100 by 50 size, each held in its own Vector2.
     */
    public static final Vector2 GOLD_POSITION = new Vector2(453.0f, 436.0f);
    public static final Vector2 GOLD_SIZE = new Vector2(100.0f, 50.0f);
    public static final Vector2 HP_POSITION = new Vector2(137.0f, 438.0f);
    public static final Vector2 HP_SIZE = new Vector2(100.0f, 30.0f);
    /**
     * The bar at hpBarPos sits 2 across and 1 up from this box (182 - 180, 438 - 437).
     */
    public static final Vector2 hpBoxPos = new Vector2(180.0f, 437.0f);
    private static Vector2 helpPos = new Vector2(137.0f, 22.0f);
    public static final Vector2 hpBarPos = new Vector2(182.0f, 438.0f);
    private static Vector2 hpBarSize = new Vector2(137.0f, 22.0f);
    public static final Vector2 MILK_POSITION = new Vector2(619.0f, 427.0f);
    public static final Vector2 MILK_SIZE = new Vector2(100.0f, 50.0f);
    /**
     * Only indices 0 to 2 exist; PlayerStats.lives above 3 would read index 3 or 4, which throws
     * ArrayIndexOutOfBoundsException. Steps are 41 then 42.
     */
    public static final Vector2[] lifeIconPositions = {new Vector2(10.0f, 435.0f),
            new Vector2(51.0f, 435.0f), new Vector2(93.0f, 435.0f)};
    public static final Vector2 AMULET_POSITION = new Vector2(683.0f, 427.0f);
    public static final Vector2 AMULET_SIZE = new Vector2(100.0f, 50.0f);
    public static final Vector2 PAUSE_POSITION = new Vector2(508.0f, 420.0f);
    public static final Vector2 PAUSE_SIZE = new Vector2(100.0f, 50.0f);
    private static Vector2 origin = new Vector2(0.0f, 0.0f);

    /**
     * The jump and attack hints, drawn in the corners that HitBounds.leftCornerBounds and
     * rightCornerBounds cover.
     */
    public static final Vector2 LEFT_ICON_POS = new Vector2(8.0f, 6.0f);
    /**
     * Mirrors LEFT_ICON_POS: 662 + 130 = 792, which is 8 short of the 800 width.
     */
    public static final Vector2 RIGHT_ICON_POS = new Vector2(662.0f, 6.0f);
}
