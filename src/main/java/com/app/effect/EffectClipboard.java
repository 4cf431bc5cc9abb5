/*
 * Holds at most one effect layer in a static map under key 1, so it can be pasted as new, separate
 * copies. store releases the old layer's textures and sounds through clear, keeps the new layer
 * and asks the asset loaders to load what it draws from. copy builds a fresh layer from the held
 * one on every call, so the held object is never returned. The state is static and shared by every
 * caller.
 */
package com.app.effect;

import com.engine.ui.asset.AssetLoader;
import com.engine.ui.asset.AudioPlayer;
import com.engine.ui.asset.TextureCache;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public final class EffectClipboard {
  private static IntMap backups = new IntMap();
  
  /**
   * Returns null when the clipboard is empty. The copy gets its own vectors through cpy, so moving
   * or re-pivoting it leaves the held layer unchanged, but it shares texture, region and string
   * references.
   */
  public static EffectLayer copy() {
    if (backups.containsKey(1)) {
      EffectLayer temp    = (EffectLayer)backups.get(1);
      EffectLayer backup  = new EffectLayer(temp.type, temp.renderType);
      
      backup.key          = temp.key;
      
      //Frames
      backup.frames       = new Array();
      for (EffectFrame frameTemp : (Iterable<EffectFrame>) temp.frames) {
        // Each frame is rebuilt against the new layer, because drawing reads the render type and
        // names from frame.layer.
        EffectFrame frame    = new EffectFrame(backup);
        
        frame.startTime      = frameTemp.startTime;
        frame.duration       = frameTemp.duration;
        frame.textureKey     = frameTemp.textureKey;
        frame.useOffset      = frameTemp.useOffset;
        frame.offset         = frameTemp.offset.cpy();
        frame.variant        = frameTemp.variant;
        frame.soundName      = frameTemp.soundName;
        frame.regionIndex    = frameTemp.regionIndex;
        frame.texture        = frameTemp.texture;
        frame.rotation       = frameTemp.rotation;
        frame.pivot          = frameTemp.pivot.cpy();
        frame.flipX          = frameTemp.flipX;
        frame.flipY          = frameTemp.flipY;
        frame.scaleX         = frameTemp.scaleX;
        frame.scaleY         = frameTemp.scaleY;
    
        backup.frames.add(frame);
      }
      
      backup.looping       = temp.looping;
      backup.maxLoops      = temp.maxLoops;
      backup.texture       = temp.texture;
      backup.textureKey    = temp.textureKey;
      backup.region        = temp.region;
      backup.atlasKey      = temp.atlasKey;
      backup.indexed       = temp.indexed;
      backup.regionIndex   = temp.regionIndex;
      backup.regionKey     = temp.regionKey;
      backup.rotation      = temp.rotation;
      backup.pivot         = temp.pivot.cpy();
      backup.flipX         = temp.flipX;
      backup.flipY         = temp.flipY;
      backup.scaleX        = temp.scaleX;
      backup.scaleY        = temp.scaleY;
      
      backup.flag          = temp.flag;
      backup.origin        = temp.origin == null ? null : temp.origin.cpy();
      backup.regionName    = temp.regionName;
      backup.groupName     = temp.groupName;
      backup.spriteName    = temp.spriteName;
      backup.totalDuration = temp.totalDuration;
      backup.frameDuration = temp.frameDuration;
      backup.uniformFrames = temp.uniformFrames;
      backup.position      = temp.position.cpy();
      backup.keepLast      = temp.keepLast;
      
      // Playback fields such as active, elapsed, loops, startTime, finished and each frame's
      // soundPlayed are not copied, so the copy starts with constructor defaults.
      return backup;
    } else return null;
  }
  
  public static void store(EffectLayer temp) {
    // Clearing comes first because put replaces the only reference to the old layer, and its
    // assets could no longer be released.
    if (backups.containsKey(1)) clear();
    
    // The caller's object is kept as it is, so later edits to it show up in every later copy.
    backups.put(1, temp);
    
    if (temp != null) {
      // A special layer draws one image: render type 2 loads it by texture key and 3 loads its
      // atlas, while 0 and 1 load nothing here.
      if (temp.type == EffectType.special) {
        switch (temp.renderType) {
        case 2:
          TextureCache.loadTexture(temp.textureKey);
          break;
        case 3:
          AssetLoader.loadAsset(temp.atlasKey);
          break;
        }
      } else {
        if (temp.frames != null) {
          switch (temp.renderType) {
          case 1:
            AssetLoader.loadAsset(temp.spriteName);
            break;
          case 3:
            AssetLoader.loadAsset(temp.regionName);
            break;
          }
          
          // In render type 2 each frame names its own texture, so every frame's key is loaded.
          for (int i = 0, c = temp.frames.size; i < c; i++) {
            EffectFrame frame = (EffectFrame)temp.frames.get(i);
            switch (temp.renderType) {
            case 2:
              TextureCache.loadTexture(frame.textureKey);
              break;
            }
          }
        }
      }
    }
  }
  
  /**
   * Does nothing when the clipboard is empty. It unloads textures only for render type 2, unloads
   * each frame's sound when one is named, and then removes key 1.
   */
  public static void clear() {
    if (backups.containsKey(1)) {
      EffectLayer temp = (EffectLayer)backups.get(1);
      if (temp != null) {
        if (temp.type == EffectType.special) {
          if (temp.renderType == 2) TextureCache.unload(temp.textureKey);
        } else {
          for (int i = 0, c = temp.frames.size; i < c; i++) {
            EffectFrame frame = (EffectFrame)temp.frames.get(i);
            if (frame != null) {
              if (temp.renderType == 2) TextureCache.unload(frame.textureKey);
              if (frame.soundName != null) AudioPlayer.unloadSound(frame.soundName);
            }
          }
        }
      }
      
      backups.remove(1);
    }
  }
}
