package com.app.layout;

import com.badlogic.gdx.a.g;

public final class CloudOffsets {
    public static final g cloudStart = new g(0.0f, 0.0f);
    /**
     * The only non-zero entry here: -100 and 20.
     */
    public static final g cloudDrift = new g(-100.0f, 20.0f);
}
