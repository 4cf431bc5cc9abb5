/*
 * Rectangles, given as x, y, width and height, for a ground strip, two corner squares and two
 * halves of a panel.
 */
package com.app.layout;

import com.badlogic.gdx.math.Rectangle;

public final class HitBounds {
    /**
     * Spans -200 to -150 on the second axis, so it lies wholly below 0.
     */
    public static final Rectangle groundBounds = new Rectangle(0.0f, -200.0f, 800.0f, 50.0f);
    public static final Rectangle leftCornerBounds = new Rectangle(8.0f, 6.0f, 130.0f, 130.0f);
    /**
     * Mirrors leftCornerBounds: 662 + 130 = 792 leaves 8 at the right of an 800 width, as 8 is
     * left at the left.
     */
    public static final Rectangle rightCornerBounds = new Rectangle(662.0f, 6.0f, 130.0f, 130.0f);
    public static final Rectangle leftPanelBounds = new Rectangle(0.0f, 0.0f, 400.0f, 380.0f);
    /**
     * Starts where leftPanelBounds ends (0 + 400 = 400), so together the two cover 0 to 800 across
     * and 0 to 380 up.
     */
    public static final Rectangle rightPanelBounds = new Rectangle(400.0f, 0.0f, 400.0f, 380.0f);
    public static final Rectangle markerBounds = new Rectangle(0.0f, 0.0f, 30.0f, 10.0f);
}
