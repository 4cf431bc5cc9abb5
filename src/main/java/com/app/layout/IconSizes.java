/*
 * Seven icon sizes: two 30 by 30, one 30 by 50 and four 50 by 50.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class IconSizes {
    /**
     * Each field is its own Vector2, so equal sizes are still distinct objects and a change to one
     * does not reach the others.
     */
    public static final Vector2 iconOneSize = new Vector2(30.0f, 30.0f);
    public static final Vector2 iconTwoSize = new Vector2(30.0f, 30.0f);
    public static final Vector2 iconThreeSize = new Vector2(30.0f, 50.0f);
    public static final Vector2 iconFourSize = new Vector2(50.0f, 50.0f);
    public static final Vector2 iconFiveSize = new Vector2(50.0f, 50.0f);
    public static final Vector2 iconSixSize = new Vector2(50.0f, 50.0f);
    public static final Vector2 iconSevenSize = new Vector2(50.0f, 50.0f);
}
