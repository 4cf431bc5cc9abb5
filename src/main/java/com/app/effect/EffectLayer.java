/*
 * Holds one effect's settings and playback state. A special layer draws a single image, and a
 * normal layer steps through its frames list. In non-uniform mode, computeDurations must run after
 * frames or durations change, because getFrame and the renderer's end check read the startTime and
 * totalDuration values it writes. Uniform mode derives timing from frameDuration alone.
 */
package com.app.effect;

import com.engine.ui.asset.AudioPlayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class EffectLayer {
  public int         key          = 0;
  
  public int         type           = EffectType.normal;
  
  public Vector2     position       = new Vector2();
  
  public boolean     active         = false;
  
  public int         elapsed        = 0;
  
  public int         loops          = 0;
  
  public int         maxLoops       = 0;
  
  public int         startTime      = 0;
  
  public Vector2     origin         = null;
  
  public int         flag           = 0;
  
  public String      spriteName     = null;
  
  public String      regionName     = null;
  
  public String      groupName      = null;
  
  /**
   * Picks the image source: 0 a Texture, 1 a cell or region, 2 a cached texture key, 3 an atlas
   * region. Other values draw nothing.
   */
  public int         renderType      = 3;
  
  public Texture     texture        = null;
  
  public TextureRegion region       = null;
  
  public String        textureKey              = null;
  
  public String        atlasKey              = null;
  
  public String        regionKey              = null;
  
  public int           regionIndex     = 0;
  
  public boolean       indexed          = false;
  
  public float       rotation     = 0;
  
  public Vector2     pivot        = new Vector2();
  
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
  
  public Array       frames         = null;
  
  public EffectLayer() {
    this(EffectType.normal, 3); 
  }
  
  public EffectLayer(int type, int renderType) {
    super();
    this.type            = type;
    this.renderType      = renderType;
    // frames starts empty, not null, so the loops below can read its size.
    frames               = new Array();
  }
  
  public final EffectFrame getFrame(int elapsed) {
    // A special layer has no frames, so the renderer draws the layer itself.
    if (type == EffectType.special) return null;
    if (!uniformFrames) {      
      // Each frame's startTime holds its end time, so a frame covers times from end minus
      // duration up to and including end, the earlier frame winning where two meet. Durations 100
      // and 50 give ends 100 and 150, time 0 picks the first frame and time 120 the second.
      for (int i = 0, c = frames.size; i < c; i++) {
        EffectFrame frame = (EffectFrame)frames.get(i);
        if ((frame.startTime >= elapsed) && 
            (frame.startTime - frame.duration <= elapsed)) {
          return frame;
        }
      }
      
      return null;
    } else {
      // With frameDuration 40, time 90 gives index 2, the third frame. At or past frames.size
      // times frameDuration it returns null.
      int idx = elapsed / frameDuration;
      if (idx < frames.size) {
        return (EffectFrame)frames.get(idx);
      } else {
        return null;
      }
    }
  }
  
  /**
   * Clears soundPlayed on every frame, so each sound can play again on the next pass.
   */
  public final void resetFrames() {
    for (int i = 0, c = frames.size; i < c; i++) {
      EffectFrame frame = (EffectFrame)frames.get(i);
      frame.soundPlayed = false;
    }
  }

  /**
   * Durations 30, 20 and 50 give startTimes 30, 50 and 100 and a total of 100. In uniform mode 4
   * frames at 40 give 160.
   */
  public final void computeDurations() {
    if (!uniformFrames) {
      int dur = 0;
      for (int i = 0, c = frames.size; i < c; i++) {
        EffectFrame frame = (EffectFrame)frames.get(i);
        dur += frame.duration;
        frame.startTime = dur;
      }

      totalDuration = dur;
    } else {
      totalDuration = frames.size * frameDuration;
    }
  }
  
  /**
   * Only normal layers with frames are checked, since only frames carry sounds.
   */
  public final void stopSounds() {
    if ((type == EffectType.normal) && (frames != null) && (frames.size > 0)) {
      for (int i = 0, c = frames.size; i < c; i++) {
        EffectFrame frame = (EffectFrame)frames.get(i); 
        if (frame != null) {
          if (frame.soundName != null) AudioPlayer.stop(frame.soundName);
        }
      }
    }
  }
}
