package com.app.layout;

import com.badlogic.gdx.a.g;

public final class ObstacleLayout {
    /**
     * The help pages' arrows sit at the page edge they turn towards: the left page's arrow on the
     * right, the right page's arrow on the left.
     */
    public static final g LEFT_ARROW_POSITION = new g(690.0f, 200.0f);
    public static final g LEFT_ARROW_SIZE = new g(80.0f, 80.0f);
    public static final g RIGHT_ARROW_POSITION = new g(30.0f, 200.0f);
    public static final g RIGHT_ARROW_SIZE = new g(80.0f, 80.0f);

    /**
     * Both back buttons sit bottom centre, 307 + 185 = 492.
     */
    public static final g LEFT_CONFIRM_POSITION = new g(307.0f, 18.0f);
    public static final g LEFT_CONFIRM_SIZE = new g(185.0f, 75.0f);
    public static final g RIGHT_CONFIRM_POSITION = new g(307.0f, 18.0f);
    public static final g RIGHT_CONFIRM_SIZE = new g(185.0f, 75.0f);
}
