package com.app.layout;

import com.badlogic.gdx.a.b;

public final class HitBounds {
    /**
     * The second value, -200, is the only negative one in this class.
     */
    public static final b groundBounds = new b(0.0f, -200.0f, 800.0f, 50.0f);
    public static final b leftCornerBounds = new b(8.0f, 6.0f, 130.0f, 130.0f);
    /**
     * Mirrors leftCornerBounds: 662 + 130 = 792, leaving 8 to 800, the same as the left entry's 8.
     */
    public static final b rightCornerBounds = new b(662.0f, 6.0f, 130.0f, 130.0f);
    public static final b leftPanelBounds = new b(0.0f, 0.0f, 400.0f, 380.0f);
    /**
     * Starts at 400, exactly where leftPanelBounds ends (0 + 400).
     */
    public static final b rightPanelBounds = new b(400.0f, 0.0f, 400.0f, 380.0f);
    public static final b markerBounds = new b(0.0f, 0.0f, 30.0f, 10.0f);
}
