package com.app.layout;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class SelectLayout {
    public static final Vector2 moneyPos = new Vector2(330.0f, 417.0f);

    /**
     * Private slots at 180, 400 and 602.
     */
    private static Vector2 slotOnePos = new Vector2(180.0f, 110.0f);
    private static Vector2 slotTwoPos = new Vector2(400.0f, 110.0f);
    private static Vector2 slotThreePos = new Vector2(602.0f, 110.0f);

    /**
     * The counters sit at 310, 214 and 113, steps of 96 and 101, so they are not evenly spaced.
     */
    public static final Rectangle milkCountBounds = new Rectangle(250.0f, 310.0f, 100.0f, 43.0f);
    public static final Rectangle amuletCountBounds = new Rectangle(250.0f, 214.0f, 100.0f, 43.0f);
    public static final Rectangle armsLevelBounds = new Rectangle(250.0f, 113.0f, 100.0f, 43.0f);

    /**
     * Each second value is its counter's plus 29: 310 + 29 = 339, 214 + 29 = 243, 113 + 29 = 142.
     * The first value, 205, is 45 below 250.
     */
    public static final Vector2 milkPricePos = new Vector2(205.0f, 339.0f);
    public static final Vector2 amuletPricePos = new Vector2(205.0f, 243.0f);
    public static final Vector2 armsPricePos = new Vector2(205.0f, 142.0f);

    public static final Vector2 bestDistancePos = new Vector2(315.0f, 275.0f);
    public static final Vector2 distancePos = new Vector2(385.0f, 145.0f);
}
