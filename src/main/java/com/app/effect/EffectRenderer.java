package com.app.effect;

import com.engine.ui.asset.AssetLoader;
import com.engine.ui.asset.AudioPlayer;
import com.engine.ui.asset.TextureCache;
import com.app.draw.ShakeDrawer;
import com.app.draw.Viewport;
import com.badlogic.gdx.a.g;

import java.util.Random;

/**
 * Draws and advances keyed effect layers. A single shake offset is shared by every draw and is
 * recomputed for each active layer during update.
 */
public final class EffectRenderer {
  private g                                    offset      = new g();
  
  private boolean                              randomOffset = false;
  
  //Horizontal offset range (a = min, b = max)
  private g                                    minOffset   = new g();
  
  //Vertical offset range (a = min, b = max)
  private g                                    maxOffset   = new g();
  
  private com.badlogic.gdx.graphics.g2d.d      atlas       = null;
  
  private com.badlogic.gdx.utils.a             effects     = null;
  
  public EffectRenderer(com.badlogic.gdx.graphics.g2d.d atlas) {
    super();
    this.atlas = atlas;
    this.effects = new com.badlogic.gdx.utils.a((byte) 0);
  }
  
  /**
   * Draws a special layer at its own position plus the shake offset. Types 2 and 3 look their
   * asset up by key on every draw, and anything missing is skipped without error.
   */
  private void drawLayer(EffectLayer layer) {
    //Draw
    float x = layer.position.a + offset.a;
    float y = layer.position.b + offset.b;
    switch (layer.renderType) {
    case 0: //Texture
      if (layer.texture != null) {
        ShakeDrawer.drawTextureFull(layer.texture, x, y, layer.pivot.a, layer.pivot.b, layer.texture.b(), layer.texture.c(), 0, 0, layer.texture.b(), layer.texture.c(), layer.rotation, layer.flipX, layer.flipY, layer.scaleX, layer.scaleY);
      }
      break;
    case 1: //CellAnim
      if ((layer.region != null) && (layer.region.a() != null)) {
        ShakeDrawer.drawTextureFull(layer.region.a(), x, y, layer.pivot.a, layer.pivot.b, layer.region.d(), layer.region.e(), layer.region.b(), layer.region.c(), layer.region.d(), layer.region.e(), layer.rotation, layer.flipX, layer.flipY, layer.scaleX, layer.scaleY);
      }
      
      break;
    case 2:
      com.badlogic.gdx.graphics.g region1 = TextureCache.getTexture(layer.textureKey);
      if (region1 != null) {
        ShakeDrawer.drawTextureFull(region1, x, y, layer.pivot.a, layer.pivot.b, region1.b(), region1.c(), 0, 0, region1.b(), region1.c(), layer.rotation, layer.flipX, layer.flipY, layer.scaleX, layer.scaleY);
      }
      break;
    case 3:
      com.badlogic.gdx.graphics.g2d.b secAtlas = AssetLoader.getAtlas(layer.atlasKey);
      if (secAtlas != null) {
        com.badlogic.gdx.graphics.g2d.a region;
        if (layer.indexed) region = secAtlas.a(layer.regionKey, layer.regionIndex);
        else region = secAtlas.a(layer.regionKey);
        
        if (region != null) {         
          com.badlogic.gdx.graphics.g texture = region.a();
          if (texture != null) {
            ShakeDrawer.drawTextureFull(texture, x + region.c, y + region.d, layer.pivot.a, layer.pivot.b, region.d(), region.e(), region.b(), region.c(), region.d(), region.e(), layer.rotation, layer.flipX, layer.flipY, layer.scaleX, layer.scaleY);
          }
        }
      }
      
      break;
    }
  }

  /**
   * Draws one frame of a normal layer and plays its sound once. Returns false only for a null
   * frame or a frame with no layer; a missing asset still returns true.
   */
  private boolean drawFrame(EffectFrame frame, float x, float y) {
    if (frame == null) return false;
    if (frame.layer == null) return false;
    
    // The frame's own offset replaces the layer position rather than adding to it.
    if (frame.useOffset) {
      x = frame.offset.a;
      y = frame.offset.b;
    }
    
    x += offset.a;
    y += offset.b;
    
    switch (frame.layer.renderType) {
    case 0: //Texture
      if (frame.texture != null) {
        ShakeDrawer.drawTextureFull(frame.texture, x, y, frame.pivot.a, frame.pivot.b, frame.texture.b(), frame.texture.c(), 0, 0, frame.texture.b(), frame.texture.c(), frame.rotation, frame.flipX, frame.flipY, frame.scaleX, frame.scaleY);
      }
      break;
    case 1: //CellAnim
      com.badlogic.gdx.a.b div = Viewport.cellRect(frame.layer.origin, frame.layer.flag, frame.variant);
      com.badlogic.gdx.graphics.g tex = TextureCache.getTexture(frame.layer.spriteName);
      if (tex != null) {
        ShakeDrawer.drawTextureFull(tex, x, y, frame.pivot.a, frame.pivot.b, div.c, div.d, (int)div.a, (int)div.b, (int)div.c, (int)div.d, frame.rotation, frame.flipX, frame.flipY, frame.scaleX, frame.scaleY);
      }
      break;
    case 2:
      com.badlogic.gdx.graphics.g region = TextureCache.getTexture(frame.textureKey);
      if (region != null) {
        ShakeDrawer.drawTextureFull(region, x, y, frame.pivot.a, frame.pivot.b, region.b(), region.c(), 0, 0, region.b(), region.c(), frame.rotation, frame.flipX, frame.flipY, frame.scaleX, frame.scaleY);
      }
      break;
    case 3:
      com.badlogic.gdx.graphics.g2d.b secAtlas = AssetLoader.getAtlas(frame.layer.regionName);
      if (secAtlas != null) {
        com.badlogic.gdx.graphics.g2d.a region1 = secAtlas.a(frame.layer.groupName, frame.regionIndex);
        if (region1 != null) {         
          com.badlogic.gdx.graphics.g texture = region1.a();
          if (texture != null) {
            ShakeDrawer.drawTextureFull(texture, x + region1.c, y + region1.d, frame.pivot.a, frame.pivot.b, region1.d(), region1.e(), region1.b(), region1.c(), region1.d(), region1.e(), frame.rotation, frame.flipX, frame.flipY, frame.scaleX, frame.scaleY);
          }
        }
      }
      
    }    
    
    //Play sound
    if ((frame.soundName != null) && (!frame.soundPlayed)) {
      // The flag is set before playing, so the sound fires once per frame until resetFrames clears
      // it on start, stop and every loop.
      frame.soundPlayed = true;
      AudioPlayer.play(frame.soundName);
    }
    
    return true;
  }
  
  public final void clear() {
    effects.a();
  }
  
  public final void start(int key) {
    if (effects.c(key)) {
      EffectLayer layer = (EffectLayer)effects.a(key);
      if (layer != null) {
        layer.startTime = Viewport.currentMillis();
        // With elapsed equal to startTime, the first update after start uses time 0.
        layer.elapsed = layer.startTime;
        layer.active = true;                
        layer.loops = 0;
        layer.finished = false;
        layer.resetFrames();
      }
    }
  }
  
  public final void addEffect(int key, EffectLayer layer) {
    effects.a(key, layer);
  }
  
  public final void startAll() {
    for (EffectLayer layer : (Iterable<EffectLayer>) effects.b()) {
      layer.startTime = Viewport.currentMillis();
      layer.elapsed = layer.startTime;
      layer.active = true;
      layer.loops = 0;
      layer.finished = false;
      layer.resetFrames();
    }
  }
  
  /**
   * Only flags and resets the layer; it stays in the map, so calling this from inside update's
   * loop leaves the collection unchanged.
   */
  public final void stop(int key) {
    if (effects.c(key)) {
      EffectLayer layer = (EffectLayer)effects.a(key);
      if (layer != null) {
        layer.active = false;
        layer.startTime = 0;
        layer.elapsed = 0;
        layer.loops = 0;
        layer.finished = false;
        layer.stopSounds();
        layer.resetFrames();
      }
    }
  }
  
  public final EffectLayer getEffect(int key) {
    return (EffectLayer)effects.a(key);
  }
  
  public final void stopAll() {
    for (EffectLayer layer : (Iterable<EffectLayer>) effects.b()) {
      if (layer != null) {
        layer.active = false;
        layer.startTime = 0;
        layer.elapsed = 0;
        layer.loops = 0;
        layer.finished = false;
        layer.stopSounds();
        layer.resetFrames();
      }
    }    
  }
  
  public final void update() {
    Random rnd = new Random();
    
    for (EffectLayer layer : (Iterable<EffectLayer>) effects.b()) {
      if ((layer != null) && (layer.active)) {
        float px = layer.position.a;
        float py = layer.position.b;
        
        if (randomOffset) {
          // nextInt needs a positive bound, so max must not be below min. The range is inclusive:
          // min -3 and max 3 give nextInt(7), 0 to 6, shifted to -3 to 3.
          offset.a = minOffset.a + rnd.nextInt((int)(minOffset.b - minOffset.a + 1));
          offset.b = maxOffset.a + rnd.nextInt((int)(maxOffset.b - maxOffset.a + 1));
        } else {
          offset.a = offset.b = 0;
        }
        
        // Time is taken from elapsed as stored on the previous update, before it is refreshed
        // below, so each draw shows the time reached one update earlier. A clock reading before
        // startTime clamps to 0.
        int time = layer.elapsed - layer.startTime;
        if (time < 0) time = 0;
        
        layer.elapsed = Viewport.currentMillis();
        
        if (layer.type == EffectType.special) {
          drawLayer(layer);
        } else {
          EffectFrame frame = layer.getFrame(time);
          drawFrame(frame, px, py);
        }
        
        if (time >= layer.totalDuration) {
          if (layer.looping) { //Looping
            layer.startTime = Viewport.currentMillis();
            // Carries the overshoot into the next cycle: totalDuration 1000 and time 1030 make the
            // next time 30.
            layer.elapsed = layer.startTime + time - layer.totalDuration;
            layer.loops++;
            layer.resetFrames();
          
            if (layer.type == EffectType.special) {
              drawLayer(layer);
            } else {
              EffectFrame frame = null;
              // An empty frame list gives a null frame, which drawFrame skips.
              if ((layer.type != EffectType.special) && (layer.frames.b != 0)) {
                frame = (EffectFrame)layer.frames.a(0);
              }
              drawFrame(frame, px, py);
            }
            
            // loops counts completed cycles, so maxLoops 2 stops at the third wrap, after three
            // full cycles. Zero or less never stops.
            if ((layer.maxLoops > 0) && (layer.loops > layer.maxLoops)) this.stop(layer.key);
            
          } else {  //One-time
            // A kept layer stays active and redraws its last frame on every later update. Special
            // layers also stay active here, but only keepLast sets finished.
            if (layer.keepLast || (layer.type == EffectType.special)) {
              if (layer.keepLast) layer.finished = true;
              
              if (layer.type == EffectType.special) {
                drawLayer(layer);
              } else {
                EffectFrame frame = null;
                if ((layer.type != EffectType.special) && (layer.frames.b != 0)) frame = (EffectFrame)layer.frames.a(layer.frames.b - 1);
                drawFrame(frame, px, py);
              }
              
            } else {
              this.stop(layer.key);
            }
          }
        }
      }
    }
  }

}
