/*
 * Holds a global boolean flag and one shared EffectRenderer in static fields.
 */
package com.game.core;

import com.app.effect.EffectRenderer;

public final class BatchFlags {

    public static boolean active;

    public static EffectRenderer batch;

}
