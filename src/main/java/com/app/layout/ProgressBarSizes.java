/*
 * Five equal 117 by 15 sizes, each a separate Vector2, so changing one leaves the other four
 * unchanged.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ProgressBarSizes {
    public static final Vector2 buttonOneSize = new Vector2(117.0f, 15.0f);
    public static final Vector2 buttonTwoSize = new Vector2(117.0f, 15.0f);
    public static final Vector2 buttonThreeSize = new Vector2(117.0f, 15.0f);
    public static final Vector2 buttonFourSize = new Vector2(117.0f, 15.0f);
    public static final Vector2 buttonFiveSize = new Vector2(117.0f, 15.0f);
}
