package com.app.effect;

import com.engine.ui.asset.AudioPlayer;
import com.badlogic.gdx.a.g;
import com.badlogic.gdx.utils.i;

/**
 * One effect: either a special layer drawn from its own fields, or a normal layer that picks one
 * of its frames by time.
 */
public final class EffectLayer {
  public int         key          = 0;
  
  public int         type           = EffectType.normal;
  
  public g         position       = new g();
  
  public boolean     active         = false;
  
  public int         elapsed        = 0;
  
  public int         loops          = 0;
  
  public int         maxLoops       = 0;
  
  public int         startTime      = 0;
  
  public g           origin         = null;
  
  public int         flag           = 0;
  
  public String      spriteName     = null;
  
  public String      regionName     = null;
  
  public String      groupName      = null;
  
  public int         renderType      = 3;
  
  public com.badlogic.gdx.graphics.g    texture        = null;
  
  public com.badlogic.gdx.graphics.g2d.e region       = null;
  
  public String        textureKey              = null;
  
  public String        atlasKey              = null;
  
  public String        regionKey              = null;
  
  public int           regionIndex     = 0;
  
  public boolean       indexed          = false;
  
  public float       rotation     = 0;
  
  public g           pivot        = new g();
  
  public float       scaleX       = 1.0f;
  
  public float       scaleY       = 1.0f;
  
  public boolean     flipX        = false;
  
  public boolean     flipY        = false;
  
  public boolean     looping        = false;
  
  public boolean     keepLast       = false;
  
  public boolean finished       = false;
  
  public int         totalDuration  = 0;
  
  public boolean     uniformFrames  = false;
  
  public int         frameDuration  = 0;
  
  public i          frames         = null;
  
  public EffectLayer() {
    this(EffectType.normal, 3); 
  }
  
  public EffectLayer(int type, int renderType) {
    super();
    this.type            = type;
    this.renderType      = renderType;
    frames               = new i();
  }
  
  /**
   * Special layers have no frames and always get null.
   */
  public final EffectFrame getFrame(int elapsed) {
    if (type == EffectType.special) return null;
    if (!uniformFrames) {      
      // Each frame's startTime holds its end time, so a frame covers times from end minus
      // duration up to and including end, the earlier frame winning where two meet. Durations 100
      // and 50 give ends 100 and 150, time 0 picks the first frame and time 120 the second.
      for (int i = 0, c = frames.b; i < c; i++) {
        EffectFrame frame = (EffectFrame)frames.a(i);
        if ((frame.startTime >= elapsed) && 
            (frame.startTime - frame.duration <= elapsed)) {
          return frame;
        }
      }
      
      return null;
    } else {
      // Needs a nonzero frameDuration. frameDuration 40 and time 130 give index 3.
      int idx = elapsed / frameDuration;
      if (idx < frames.b) {
        return (EffectFrame)frames.a(idx);
      } else {
        return null;
      }
    }
  }
  
  public final void resetFrames() {
    for (int i = 0, c = frames.b; i < c; i++) {
      EffectFrame frame = (EffectFrame)frames.a(i);
      frame.soundPlayed = false;
    }
  }

  /**
   * Must run after frames or durations change, because getFrame and update read the values set
   * here.
   */
  public final void computeDurations() {
    if (!uniformFrames) {
      int dur = 0;
      for (int i = 0, c = frames.b; i < c; i++) {
        EffectFrame frame = (EffectFrame)frames.a(i);
        dur += frame.duration;
        frame.startTime = dur;
      }

      totalDuration = dur;
    } else {
      totalDuration = frames.b * frameDuration;
    }
  }
  
  public final void stopSounds() {
    // Only the frame sounds of normal layers are handled.
    if ((type == EffectType.normal) && (frames != null) && (frames.b > 0)) {
      for (int i = 0, c = frames.b; i < c; i++) {
        EffectFrame frame = (EffectFrame)frames.a(i); 
        if (frame != null) {
          if (frame.soundName != null) {
            com.badlogic.gdx.b.b sound = AudioPlayer.get(frame.soundName, false);
            if (sound != null) sound.b();
          }
        }
      }
    }
  }
}
