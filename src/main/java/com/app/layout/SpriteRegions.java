package com.app.layout;

import com.badlogic.gdx.a.b;

public final class SpriteRegions {
    /**
     * Stand, walk, hurt and dead use 50 and 80; jump and fall swap these to 80 and 50.
     */
    public static final b standRegion = new b(0.0f, 0.0f, 50.0f, 80.0f);
    public static final b walkRegion = new b(0.0f, 0.0f, 50.0f, 80.0f);
    public static final b jumpRegion = new b(0.0f, 0.0f, 80.0f, 50.0f);
    public static final b fallRegion = new b(0.0f, 0.0f, 80.0f, 50.0f);
    public static final b hurtRegion = new b(0.0f, 0.0f, 50.0f, 80.0f);
    /**
     * The crouch and slide entries are private and not final, and use 100 as the fourth value.
     */
    private static b crouchRegionA = new b(0.0f, 0.0f, 50.0f, 100.0f);
    private static b crouchRegionB = new b(0.0f, 0.0f, 50.0f, 100.0f);
    private static b slideRegionA = new b(0.0f, 0.0f, 50.0f, 100.0f);
    private static b slideRegionB = new b(0.0f, 0.0f, 50.0f, 100.0f);
    public static final b deadRegion = new b(0.0f, 0.0f, 50.0f, 80.0f);
}
