package com.game.core;

import com.app.effect.EffectRenderer;

/**
 * Shared static scene state. Nothing in this class assigns it.
 */
public final class SceneHolder {

    public static boolean loaded;

    public static com.badlogic.gdx.a.g origin;
    public static EffectRenderer screen;

}
