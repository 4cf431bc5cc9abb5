package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ObstacleLayout {
    /**
     * The help pages' arrows sit at the page edge they turn towards: the left page's arrow on the
     * right, the right page's arrow on the left.
     */
    public static final Vector2 LEFT_ARROW_POSITION = new Vector2(690.0f, 200.0f);
    public static final Vector2 LEFT_ARROW_SIZE = new Vector2(80.0f, 80.0f);
    public static final Vector2 RIGHT_ARROW_POSITION = new Vector2(30.0f, 200.0f);
    public static final Vector2 RIGHT_ARROW_SIZE = new Vector2(80.0f, 80.0f);

    /**
     * Both back buttons sit bottom centre, 307 + 185 = 492.
     */
    public static final Vector2 LEFT_CONFIRM_POSITION = new Vector2(307.0f, 18.0f);
    public static final Vector2 LEFT_CONFIRM_SIZE = new Vector2(185.0f, 75.0f);
    public static final Vector2 RIGHT_CONFIRM_POSITION = new Vector2(307.0f, 18.0f);
    public static final Vector2 RIGHT_CONFIRM_SIZE = new Vector2(185.0f, 75.0f);
}
