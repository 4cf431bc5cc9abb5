/*
 * Rectangles for sprite frames, all anchored at 0, 0, that differ only in width and height.
 */
package com.app.layout;

import com.badlogic.gdx.math.Rectangle;

public final class SpriteRegions {
    /**
     * Stand, walk, hurt and dead are 50 by 80; jump and fall swap that to 80 by 50; crouch and
     * slide are 50 by 100.
     */
    public static final Rectangle standRegion = new Rectangle(0.0f, 0.0f, 50.0f, 80.0f);
    /**
     * Each region is a separate Rectangle, so resizing one does not change any other, even where
     * the values match.
     */
    public static final Rectangle walkRegion = new Rectangle(0.0f, 0.0f, 50.0f, 80.0f);
    public static final Rectangle jumpRegion = new Rectangle(0.0f, 0.0f, 80.0f, 50.0f);
    public static final Rectangle fallRegion = new Rectangle(0.0f, 0.0f, 80.0f, 50.0f);
    public static final Rectangle hurtRegion = new Rectangle(0.0f, 0.0f, 50.0f, 80.0f);
    private static Rectangle crouchRegionA = new Rectangle(0.0f, 0.0f, 50.0f, 100.0f);
    private static Rectangle crouchRegionB = new Rectangle(0.0f, 0.0f, 50.0f, 100.0f);
    private static Rectangle slideRegionA = new Rectangle(0.0f, 0.0f, 50.0f, 100.0f);
    private static Rectangle slideRegionB = new Rectangle(0.0f, 0.0f, 50.0f, 100.0f);
    public static final Rectangle deadRegion = new Rectangle(0.0f, 0.0f, 50.0f, 80.0f);
}
