/*
 * Points for money, milk and amulet counts and a distance box, all on one row near 435.
 */
package com.app.layout;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class PauseMenuLayout {
    public static final Vector2 moneyPos = new Vector2(487.0f, 435.0f);
    private static Vector2 exitPos = new Vector2(297.0f, 440.0f);
    /**
     * Covers 325 to 425 across and 415 to 458 up, which spans the 435 row of the counts.
     */
    public static final Rectangle distanceBounds = new Rectangle(325.0f, 415.0f, 100.0f, 43.0f);
    public static final Vector2 milkCountPos = new Vector2(643.0f, 435.0f);
    /**
     * Sits 61 past milkCountPos (704 - 643), with the same second value.
     */
    public static final Vector2 amuletCountPos = new Vector2(704.0f, 435.0f);
}
