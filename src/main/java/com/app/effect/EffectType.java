package com.app.effect;

/**
 * Plain int tags compared against EffectLayer.type: normal 0, special 1.
 */
public final class EffectType {
  //Regular Effect Type
  public static int normal  = 0;
  
  //Special Effect Type
  public static int special = 1;
}
