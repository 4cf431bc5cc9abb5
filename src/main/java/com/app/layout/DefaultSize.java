/*
 * Holds one private 50 by 50 size, readable only inside this class.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class DefaultSize {
    private static Vector2 defaultSize = new Vector2(50.0f, 50.0f);
}
