package com.app.layout;

import com.badlogic.gdx.a.g;

public final class ProgressBarSizes {
    /**
     * All five hold 117 and 15 as separate objects; editing one declaration leaves the others
     * unchanged.
     */
    public static final g buttonOneSize = new g(117.0f, 15.0f);
    public static final g buttonTwoSize = new g(117.0f, 15.0f);
    public static final g buttonThreeSize = new g(117.0f, 15.0f);
    public static final g buttonFourSize = new g(117.0f, 15.0f);
    public static final g buttonFiveSize = new g(117.0f, 15.0f);
}
