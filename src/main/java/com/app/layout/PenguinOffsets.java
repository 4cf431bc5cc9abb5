package com.app.layout;

import com.badlogic.gdx.a.g;

public final class PenguinOffsets {
    public static final g penguinHeadOffset = new g(-70.0f, -8.0f);
    /**
     * Body, foot and wing hold equal values but are three distinct objects, so == between them is
     * false.
     */
    public static final g penguinBodyOffset = new g(0.0f, 0.0f);
    public static final g penguinFootOffset = new g(0.0f, 0.0f);
    public static final g penguinWingOffset = new g(0.0f, 0.0f);
}
