package com.app.layout;

import com.badlogic.gdx.a.g;

public final class DefaultSize {
    /**
     * Private and not final; its 50 and 50 match IconSizes' larger entries.
     */
    private static g defaultSize = new g(50.0f, 50.0f);
}
