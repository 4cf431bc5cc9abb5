package com.app.layout;

import com.badlogic.gdx.a.g;

public final class OriginHolder {
    public static g startPosition;
    static {
        OriginHolder.startPosition = new g(0.0f, 0.0f);
    }
}
