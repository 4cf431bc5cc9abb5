/*
 * Holds one animation step of a normal effect layer: its image source, placement, transform,
 * optional sound and the timing that EffectLayer fills in.
 */
package com.app.effect;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Texture;

public final class EffectFrame {
  public EffectLayer layer                  = null;
  
  public String      textureKey             = null;
  
  public Texture     texture                = null;
  
  public int         variant                = 0;
  
  public int         regionIndex            = 0;
  
  /**
   * When set, the renderer draws at offset instead of at the layer's position.
   */
  public boolean     useOffset              = false;
  
  public Vector2     offset                 = new Vector2();
  
  public int         duration               = 0;
  
  /**
   * computeDurations sets this to the running sum of durations up to this frame, so it holds the
   * frame's end time.
   */
  public int         startTime              = 0;
  
  public String      soundName              = null;
  
  /**
   * Set when the sound starts, so it plays once per pass until resetFrames.
   */
  public boolean     soundPlayed            = false;
  
  public float       rotation               = 0;
  
  public Vector2     pivot                  = new Vector2();
  
  public boolean     flipX                  = false;
  
  public boolean     flipY                  = false;
  
  public float       scaleX                 = 1f;
  
  public float       scaleY                 = 1f;
  
  public EffectFrame() {
    super();
  }

  public EffectFrame(EffectLayer layer) {
    super();
    this.layer = layer;
  }
  
}
