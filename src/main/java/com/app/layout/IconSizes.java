package com.app.layout;

import com.badlogic.gdx.a.g;

public final class IconSizes {
    /**
     * One and two are 30 by 30, three is 30 by 50, and four to seven are 50 by 50.
     */
    public static final g iconOneSize = new g(30.0f, 30.0f);
    public static final g iconTwoSize = new g(30.0f, 30.0f);
    public static final g iconThreeSize = new g(30.0f, 50.0f);
    public static final g iconFourSize = new g(50.0f, 50.0f);
    public static final g iconFiveSize = new g(50.0f, 50.0f);
    public static final g iconSixSize = new g(50.0f, 50.0f);
    public static final g iconSevenSize = new g(50.0f, 50.0f);
}
