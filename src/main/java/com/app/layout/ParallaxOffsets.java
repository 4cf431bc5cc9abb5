package com.app.layout;

import com.badlogic.gdx.a.g;

public final class ParallaxOffsets {
    /**
     * Evenly spaced by 426: -239 + 426 = 187, 187 + 426 = 613. These fields are not final.
     */
    public static g cloudOffsetLeft = new g(-239.0f, 0.0f);
    public static g cloudOffsetMiddle = new g(187.0f, 0.0f);
    public static g cloudOffsetRight = new g(613.0f, 0.0f);
}
