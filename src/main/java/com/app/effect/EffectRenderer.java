/*
 * Keeps effect layers under integer keys and draws the active ones each time update runs. start
 * and startAll stamp a layer's start time from Viewport.currentMillis. update turns the time since
 * then into a frame, draws it through ShakeDrawer and handles looping, keeping the last frame or
 * stopping when the total duration is reached. The offset field is shared state: update sets it
 * for each layer just before drawing, and drawLayer and drawFrame add it to every position. stop
 * and stopAll reset playback and stop sounds, but the layers stay in the map.
 */
package com.app.effect;

import com.engine.ui.asset.AssetLoader;
import com.engine.ui.asset.AudioPlayer;
import com.engine.ui.asset.TextureCache;
import com.app.draw.ShakeDrawer;
import com.app.draw.Viewport;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.IntMap;

import java.util.Random;

public final class EffectRenderer {
  /**
   * Set in update for each layer and added to the draw position in drawLayer and drawFrame, so it
   * must be set before either is called.
   */
  private Vector2                              offset      = new Vector2();
  
  private boolean                              randomOffset = false;
  
  //Horizontal offset range (x = min, y = max)
  private Vector2                              minOffset   = new Vector2();
  
  //Vertical offset range (x = min, y = max)
  private Vector2                              maxOffset   = new Vector2();
  
  private SpriteBatch                          atlas       = null;
  
  private IntMap                               effects     = null;
  
  public EffectRenderer(SpriteBatch atlas) {
    super();
    this.atlas = atlas;
    this.effects = new IntMap();
  }
  
  /**
   * Draws a special layer at its position plus offset, picking the source by renderType. For case
   * 3, the region is found by regionKey, with regionIndex when indexed is set.
   */
  private void drawLayer(EffectLayer layer) {
    //Draw
    float x = layer.position.x + offset.x;
    float y = layer.position.y + offset.y;
    switch (layer.renderType) {
    case 0: //Texture
      if (layer.texture != null) {
        ShakeDrawer.drawTextureFull(layer.texture, x, y, layer.pivot.x, layer.pivot.y, layer.texture.getWidth(), layer.texture.getHeight(), 0, 0, layer.texture.getWidth(), layer.texture.getHeight(), layer.rotation, layer.flipX, layer.flipY, layer.scaleX, layer.scaleY);
      }
      break;
    case 1: //CellAnim
      if ((layer.region != null) && (layer.region.getTexture() != null)) {
        ShakeDrawer.drawTextureFull(layer.region.getTexture(), x, y, layer.pivot.x, layer.pivot.y, layer.region.getRegionWidth(), layer.region.getRegionHeight(), layer.region.getRegionX(), layer.region.getRegionY(), layer.region.getRegionWidth(), layer.region.getRegionHeight(), layer.rotation, layer.flipX, layer.flipY, layer.scaleX, layer.scaleY);
      }
      
      break;
    case 2:
      Texture region1 = TextureCache.getTexture(layer.textureKey);
      if (region1 != null) {
        ShakeDrawer.drawTextureFull(region1, x, y, layer.pivot.x, layer.pivot.y, region1.getWidth(), region1.getHeight(), 0, 0, region1.getWidth(), region1.getHeight(), layer.rotation, layer.flipX, layer.flipY, layer.scaleX, layer.scaleY);
      }
      break;
    case 3:
      TextureAtlas secAtlas = AssetLoader.getAtlas(layer.atlasKey);
      if (secAtlas != null) {
        AtlasRegion region;
        if (layer.indexed) region = secAtlas.findRegion(layer.regionKey, layer.regionIndex);
        else region = secAtlas.findRegion(layer.regionKey);
        
        if (region != null) {         
          Texture texture = region.getTexture();
          if (texture != null) {
            // The region offsets put back the blank space the atlas trimmed, so the image lands
            // where it would untrimmed.
            ShakeDrawer.drawTextureFull(texture, x + region.offsetX, y + region.offsetY, layer.pivot.x, layer.pivot.y, region.getRegionWidth(), region.getRegionHeight(), region.getRegionX(), region.getRegionY(), region.getRegionWidth(), region.getRegionHeight(), layer.rotation, layer.flipX, layer.flipY, layer.scaleX, layer.scaleY);
          }
        }
      }
      
      break;
    }
  }

  /**
   * Returns false without drawing or playing sound when there is no frame or the frame has no
   * layer. Otherwise the frame is drawn at the given point, or at its own offset, plus the shared
   * jitter.
   */
  private boolean drawFrame(EffectFrame frame, float x, float y) {
    if (frame == null) return false;
    if (frame.layer == null) return false;
    
    if (frame.useOffset) {
      x = frame.offset.x;
      y = frame.offset.y;
    }
    
    x += offset.x;
    y += offset.y;
    
    switch (frame.layer.renderType) {
    case 0: //Texture
      if (frame.texture != null) {
        ShakeDrawer.drawTextureFull(frame.texture, x, y, frame.pivot.x, frame.pivot.y, frame.texture.getWidth(), frame.texture.getHeight(), 0, 0, frame.texture.getWidth(), frame.texture.getHeight(), frame.rotation, frame.flipX, frame.flipY, frame.scaleX, frame.scaleY);
      }
      break;
    case 1: //CellAnim
      // Cell size and source spot come from Viewport.cellRect with the layer's origin and flag and
      // this frame's variant, and are read from the texture named by spriteName.
      Rectangle div = Viewport.cellRect(frame.layer.origin, frame.layer.flag, frame.variant);
      Texture tex = TextureCache.getTexture(frame.layer.spriteName);
      if (tex != null) {
        ShakeDrawer.drawTextureFull(tex, x, y, frame.pivot.x, frame.pivot.y, div.width, div.height, (int)div.x, (int)div.y, (int)div.width, (int)div.height, frame.rotation, frame.flipX, frame.flipY, frame.scaleX, frame.scaleY);
      }
      break;
    case 2:
      Texture region = TextureCache.getTexture(frame.textureKey);
      if (region != null) {
        ShakeDrawer.drawTextureFull(region, x, y, frame.pivot.x, frame.pivot.y, region.getWidth(), region.getHeight(), 0, 0, region.getWidth(), region.getHeight(), frame.rotation, frame.flipX, frame.flipY, frame.scaleX, frame.scaleY);
      }
      break;
    case 3:
      // The atlas is named by the layer's regionName, and the region by groupName plus the frame's
      // regionIndex.
      TextureAtlas secAtlas = AssetLoader.getAtlas(frame.layer.regionName);
      if (secAtlas != null) {
        AtlasRegion region1 = secAtlas.findRegion(frame.layer.groupName, frame.regionIndex);
        if (region1 != null) {         
          Texture texture = region1.getTexture();
          if (texture != null) {
            ShakeDrawer.drawTextureFull(texture, x + region1.offsetX, y + region1.offsetY, frame.pivot.x, frame.pivot.y, region1.getRegionWidth(), region1.getRegionHeight(), region1.getRegionX(), region1.getRegionY(), region1.getRegionWidth(), region1.getRegionHeight(), frame.rotation, frame.flipX, frame.flipY, frame.scaleX, frame.scaleY);
          }
        }
      }
      
    }    
    
    //Play sound
    if ((frame.soundName != null) && (!frame.soundPlayed)) {
      frame.soundPlayed = true;
      AudioPlayer.play(frame.soundName);
    }
    
    return true;
  }
  
  public final void clear() {
    effects.clear();
  }
  
  /**
   * Setting elapsed equal to startTime makes the first update compute time 0. Unknown keys are
   * ignored.
   */
  public final void start(int key) {
    if (effects.containsKey(key)) {
      EffectLayer layer = (EffectLayer)effects.get(key);
      if (layer != null) {
        layer.startTime = Viewport.currentMillis();
        layer.elapsed = layer.startTime;
        layer.active = true;                
        layer.loops = 0;
        layer.finished = false;
        layer.resetFrames();
      }
    }
  }
  
  /**
   * A layer already stored under the key is replaced.
   */
  public final void addEffect(int key, EffectLayer layer) {
    effects.put(key, layer);
  }
  
  public final void startAll() {
    for (EffectLayer layer : (Iterable<EffectLayer>) effects.values()) {
      layer.startTime = Viewport.currentMillis();
      layer.elapsed = layer.startTime;
      layer.active = true;
      layer.loops = 0;
      layer.finished = false;
      layer.resetFrames();
    }
  }
  
  /**
   * The layer is made inactive and its counters are reset, its frame sounds are stopped and
   * soundPlayed is cleared so the next start plays them again.
   */
  public final void stop(int key) {
    if (effects.containsKey(key)) {
      EffectLayer layer = (EffectLayer)effects.get(key);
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
  
  /**
   * Returns null when no layer is stored under the key.
   */
  public final EffectLayer getEffect(int key) {
    return (EffectLayer)effects.get(key);
  }
  
  public final void stopAll() {
    for (EffectLayer layer : (Iterable<EffectLayer>) effects.values()) {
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
  
  /**
   * Call this once per drawn tick. Each active layer gets fresh jitter, its frame for the time
   * since start is drawn, and at the end of the duration it loops, holds its last frame or stops.
   */
  public final void update() {
    Random rnd = new Random();
    
    for (EffectLayer layer : (Iterable<EffectLayer>) effects.values()) {
      if ((layer != null) && (layer.active)) {
        float px = layer.position.x;
        float py = layer.position.y;
        
        if (randomOffset) {
          // The bounds are inclusive: a horizontal range of -3 to 3 gives nextInt(7), so 0 to 6,
          // plus -3, which is -3 to 3.
          offset.x = minOffset.x + rnd.nextInt((int)(minOffset.y - minOffset.x + 1));
          offset.y = maxOffset.x + rnd.nextInt((int)(maxOffset.y - maxOffset.x + 1));
        } else {
          offset.x = offset.y = 0;
        }
        
        // time uses the clock saved by the previous update, so frames lag by one tick. A layer
        // started at 1000 draws time 0 first, and if the next call reads 1016, the one after draws
        // time 16.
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
            // The overshoot carries into the next pass. With totalDuration 150 and time 170,
            // elapsed becomes now plus 20, so the next update draws time 20.
            layer.elapsed = layer.startTime + time - layer.totalDuration;
            layer.loops++;
            layer.resetFrames();
          
            if (layer.type == EffectType.special) {
              drawLayer(layer);
            } else {
              // The first frame is drawn straight away, so a wrapping tick draws both the
              // end-of-pass frame and the opening frame.
              EffectFrame frame = null;
              if ((layer.type != EffectType.special) && (layer.frames.size != 0)) {
                frame = (EffectFrame)layer.frames.get(0);
              }
              drawFrame(frame, px, py);
            }
            
            // maxLoops 0 means endless. Otherwise, with maxLoops 2 the layer stops on the wrap
            // that takes loops to 3. The lookup uses layer.key, so it must match the key the layer
            // was added under.
            if ((layer.maxLoops > 0) && (layer.loops > layer.maxLoops)) this.stop(layer.key);
            
          } else {  //One-time
            // A held layer stays active and redraws its last frame every tick, with finished
            // marking that it is over. A special layer keeps drawing its image after its duration
            // even without keepLast.
            if (layer.keepLast || (layer.type == EffectType.special)) {
              if (layer.keepLast) layer.finished = true;
              
              if (layer.type == EffectType.special) {
                drawLayer(layer);
              } else {
                EffectFrame frame = null;
                if ((layer.type != EffectType.special) && (layer.frames.size != 0)) frame = (EffectFrame)layer.frames.get(layer.frames.size - 1);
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
