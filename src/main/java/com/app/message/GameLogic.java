/*
 * Runs one play screen as a series of numbered steps kept in StageTracker, with input, mall and
 * intro state held in static fields that every method shares. initGame builds every animation
 * group from one atlas, preloads the audio, starts the world and enters step 1. checkGameOver
 * enters step 2 once GameWorld.advanceIntro returns true. From then on, each updateTouchInput call
 * turns touches into jump and attack flags, advances the world, and enters step 4 when the world
 * reports game over. The widget handlers move between steps 2, 3, 4, 5 and 6, and oldStep
 * remembers which step the mall was opened from; the render methods draw the world, HUD, result
 * and mall views.
 */
package com.app.message;

import com.game.core.AssetPreloader;
import com.game.core.AssetUnloader;
import com.game.core.BatchFlags;
import com.game.core.BonusState;
import com.game.core.EnemyState;
import com.game.core.FrogState;
import com.game.core.GameWorld;
import com.game.core.HudLayer;
import com.game.core.ItemVisibility;
import com.game.core.MenuLayer;
import com.game.core.MusicManager;
import com.game.core.NumberRenderer;
import com.game.core.OverlayLayer;
import com.game.core.ProgressState;
import com.game.core.RendererHolder;
import com.game.core.SaveManager;
import com.game.core.ScreenFlags;
import com.game.core.StageState;
import com.game.core.UiLayout;
import com.game.core.WeaponState;
import com.game.core.WorldState;
import com.app.layout.ActorPositions;
import com.app.layout.CloudOffsets;
import com.app.layout.EnemyOffsets;
import com.app.layout.GameAreas;
import com.app.layout.GameFlags;
import com.app.layout.GameOverLayout;
import com.app.layout.HitBounds;
import com.app.layout.HudLayout;
import com.app.layout.JumpOffsets;
import com.app.layout.LevelFlags;
import com.app.layout.MenuOffsets;
import com.app.layout.OriginPoint;
import com.app.layout.PauseMenuLayout;
import com.app.layout.PenguinOffsets;
import com.app.layout.PlayerStats;
import com.app.layout.ProgressBarSizes;
import com.app.layout.Resources;
import com.app.layout.SelectLayout;
import com.app.layout.Settings;
import com.app.layout.SpawnLayout;
import com.app.layout.ZeroPoint;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.engine.ui.asset.AssetLoader;
import com.engine.ui.asset.AudioPlayer;
import com.app.effect.EffectClipboard;
import com.app.effect.EffectFrame;
import com.app.effect.EffectLayer;
import com.app.effect.EffectRenderer;
import com.engine.ui.event.WidgetEvent;
import com.app.draw.Viewport;
import com.app.draw.ShakeDrawer;
import com.app.draw.StageTracker;
import com.app.draw.TextLayout;

/**
 * No instances are made: every member is static, so the input fields keep their values between
 * calls until initGame or resetInputState sets them back, while saleTextCurrent and oldStep are
 * changed only by the mall handlers.
 */
public final class GameLogic {

    /**
     * Counts fresh taps on the jump or attack panels while introActive is set; reaching 3 ends the
     * intro. initGame and resetInputState set it back to 0, and nothing else lowers it.
     */
    private static int tapCount;
    /**
     * While true, updateTouchInput counts taps and renderGame draws the jump and attack glyphs
     * over the world. It is cleared once tapCount reaches 3, and initGame and resetInputState set
     * it again.
     */
    private static boolean introActive;
    /**
     * Whether the first pointer is touching in the current updateTouchInput call; false means its
     * coordinates were set to -1 and are not read.
     */
    private static boolean pointer0Down;
    /**
     * Whether the second pointer is touching in the current call, read the same way as
     * pointer0Down.
     */
    private static boolean pointer1Down;
    /**
     * Copied from pointer0Down just before it is set on each touched frame, so the two differ only
     * on the first frame of a new touch. Untouched frames leave it alone, which works because the
     * next touch copies the false then left in pointer0Down.
     */
    private static boolean pointer0WasDown;
    /**
     * Same first-frame tracking as pointer0WasDown, for the second pointer.
     */
    private static boolean pointer1WasDown;
    /**
     * Jump state from the last updateTouchInput call. It keeps an intro tap from counting while
     * jump was already held by the other finger, and renderGame picks the pressed or released jump
     * glyph from it.
     */
    private static boolean jumpPressed;
    /**
     * Attack counterpart of jumpPressed, read in the same two places.
     */
    private static boolean attackPressed;
    /**
     * False while a mall notice is shown; renderMall dims what it draws while it is false.
     */
    private static boolean saleTextCurrent = true;
    /**
     * The step that was current when a MallButton handler entered step 5. The CloseMallButton
     * handler unboxes it to go back, and it stays null until the mall is first opened that way.
     */
    private static Integer oldStep = null;

    /**
     * Does nothing unless Viewport.tickFrame(). Builds every animation group from the "Game/pack"
     * atlas, preloads the sounds, resets the input state, starts the world and music, and enters
     * step 1.
     */
    public static void initGame() {
        if (Viewport.tickFrame()) {
            // Loads the atlas that every layer built below refers to through its regionName.
            AssetLoader.loadAsset("Game/pack");
            // The penguin body group. Here and in every group below, an animation is one
            // EffectLayer whose frames take region indices 0 to n-1 of its groupName.
            // computeDurations runs once the frame list is complete, and addEffect registers the
            // layer under the same number as layer.key.
            ProgressState.progressGroup = new EffectRenderer(GameScreen.batch);
            ProgressState.progress = -1;
            EffectLayer layer = new EffectLayer();
            layer.key = 1;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "PenguinRun";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinBodyOffset;
            // Four run frames at 50 each, looping, using regions 0 to 3.
            int i = 0;
            while (i < 4) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ProgressState.progressGroup.addEffect(1, layer);
            // The local layer is reassigned only after the previous one has been passed to
            // addEffect, so each key in a group holds its own EffectLayer object.
            layer = new EffectLayer();
            layer.key = 2;
            // One-shot layers like this one set looping false and keepLast true, unlike the
            // looping run layer above.
            layer.looping = false;
            layer.keepLast = true;
            layer.regionName = "Game/pack";
            layer.groupName = "PenguinJump";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinBodyOffset;
            i = 0;
            // A bound of i <= 0 runs exactly once, giving a single frame with region index 0; the
            // same form is used for every one-frame layer below.
            while (i <= 0) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ProgressState.progressGroup.addEffect(2, layer);
            layer = new EffectLayer();
            layer.key = 3;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "PenguinFly";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinBodyOffset;
            i = 0;
            while (i <= 0) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ProgressState.progressGroup.addEffect(3, layer);
            layer = new EffectLayer();
            layer.key = 4;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "PenguinJet";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinBodyOffset;
            i = 0;
            while (i < 4) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ProgressState.progressGroup.addEffect(4, layer);
            // Key 5 is built with the same settings and the same single PenguinJump frame as key
            // 2, but as a separate layer object.
            layer = new EffectLayer();
            layer.key = 5;
            layer.looping = false;
            layer.keepLast = true;
            layer.regionName = "Game/pack";
            layer.groupName = "PenguinJump";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinBodyOffset;
            i = 0;
            while (i <= 0) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ProgressState.progressGroup.addEffect(5, layer);
            layer = new EffectLayer();
            layer.key = 6;
            layer.looping = false;
            layer.keepLast = true;
            layer.regionName = "Game/pack";
            layer.groupName = "PenguinDeath";
            layer.uniformFrames = true;
            // The death layer runs twelve regions at 100 each, twice the per-frame duration used
            // by the other penguin layers.
            layer.frameDuration = 100;
            layer.position = PenguinOffsets.penguinBodyOffset;
            i = 0;
            while (i < 12) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ProgressState.progressGroup.addEffect(6, layer);
            layer = new EffectLayer();
            layer.key = 7;
            layer.looping = false;
            layer.keepLast = true;
            layer.regionName = "Game/pack";
            layer.groupName = "PenguinCloseAttack";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinBodyOffset;
            i = 0;
            while (i < 2) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ProgressState.progressGroup.addEffect(7, layer);
            layer = new EffectLayer();
            layer.key = 8;
            layer.looping = false;
            layer.keepLast = true;
            layer.regionName = "Game/pack";
            layer.groupName = "PenguinFarAttack";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinBodyOffset;
            i = 0;
            while (i < 2) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ProgressState.progressGroup.addEffect(8, layer);
            layer = new EffectLayer();
            layer.key = 9;
            layer.looping = false;
            layer.keepLast = true;
            layer.regionName = "Game/pack";
            layer.groupName = "PenguinFlyCloseAttack";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinBodyOffset;
            i = 0;
            while (i < 2) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ProgressState.progressGroup.addEffect(9, layer);
            layer = new EffectLayer();
            layer.key = 10;
            layer.looping = false;
            layer.keepLast = true;
            layer.regionName = "Game/pack";
            layer.groupName = "PenguinFlyFarAttack";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinBodyOffset;
            i = 0;
            while (i < 2) {
                EffectFrame frame = new EffectFrame(layer);

                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ProgressState.progressGroup.addEffect(10, layer);
            // Keys 11 and 12 loop and set keepLast false explicitly, unlike the one-shot attack
            // layers before them.
            layer = new EffectLayer();
            layer.key = 11;
            layer.looping = true;
            layer.keepLast = false;
            layer.regionName = "Game/pack";
            layer.groupName = "PenguinFloatHurt";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinBodyOffset;
            i = 0;
            while (i < 2) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ProgressState.progressGroup.addEffect(11, layer);
            layer = new EffectLayer();
            layer.key = 12;
            layer.looping = true;
            layer.keepLast = false;
            layer.regionName = "Game/pack";
            layer.groupName = "PenguinFloorHurt";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinBodyOffset;
            i = 0;
            while (i < 2) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ProgressState.progressGroup.addEffect(12, layer);
            // The scarf group is drawn at the penguin foot offset, and its currentTarget starts at
            // EnemyOffsets.upOffset.
            WorldState.worldGroup = new EffectRenderer(GameScreen.batch);
            WorldState.worldState = -1;
            WorldState.currentTarget = EnemyOffsets.upOffset;
            // Each scarf variant gives all of its frames one pivot from ProgressBarSizes and one
            // rotation: 0 for key 1, 10 for key 2, 0 for key 3, -45 for key 5 and -90 for key 6.
            // No key 4 is registered in this group.
            layer = new EffectLayer();
            layer.key = 1;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "scarf";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinFootOffset;
            i = 0;
            while (i < 4) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                frame.pivot = ProgressBarSizes.buttonOneSize;
                frame.rotation = 0f;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            WorldState.worldGroup.addEffect(1, layer);
            layer = new EffectLayer();
            layer.key = 2;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "scarf";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinFootOffset;
            i = 0;
            while (i < 4) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                frame.pivot = ProgressBarSizes.buttonTwoSize;
                frame.rotation = 10f;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            WorldState.worldGroup.addEffect(2, layer);
            layer = new EffectLayer();
            layer.key = 3;
            layer.looping = true;
            layer.regionName = "Game/pack";
            // Key 3 uses the scarffly regions, two frames instead of the four used by the plain
            // scarf layers.
            layer.groupName = "scarffly";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinFootOffset;
            i = 0;
            while (i < 2) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                frame.pivot = ProgressBarSizes.buttonThreeSize;
                frame.rotation = 0f;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            WorldState.worldGroup.addEffect(3, layer);
            layer = new EffectLayer();
            layer.key = 5;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "scarf";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinFootOffset;
            i = 0;
            while (i < 4) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                frame.pivot = ProgressBarSizes.buttonFourSize;
                frame.rotation = -45f;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            WorldState.worldGroup.addEffect(5, layer);
            layer = new EffectLayer();
            layer.key = 6;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "scarf";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinFootOffset;
            i = 0;
            while (i < 4) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                frame.pivot = ProgressBarSizes.buttonFiveSize;
                frame.rotation = -90f;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            WorldState.worldGroup.addEffect(6, layer);
            // The feet group is placed at penguinWingOffset, and its ready flag starts false. It
            // has a looping walk layer plus two one-frame poses for jumping and falling.
            ScreenFlags.screenBatch = new EffectRenderer(GameScreen.batch);
            ScreenFlags.ready = false;
            layer = new EffectLayer();
            layer.key = 1;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "Foot";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinWingOffset;
            i = 0;
            while (i < 4) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ScreenFlags.screenBatch.addEffect(1, layer);
            layer = new EffectLayer();
            layer.key = 2;
            layer.looping = false;
            layer.keepLast = true;
            layer.regionName = "Game/pack";
            layer.groupName = "jumpfoot";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinWingOffset;
            i = 0;
            while (i <= 0) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ScreenFlags.screenBatch.addEffect(2, layer);
            layer = new EffectLayer();
            layer.key = 3;
            layer.looping = false;
            layer.keepLast = true;
            layer.regionName = "Game/pack";
            layer.groupName = "declinefoot";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = PenguinOffsets.penguinWingOffset;
            i = 0;
            while (i <= 0) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ScreenFlags.screenBatch.addEffect(3, layer);
            // The frog group has a looping two-frame idle layer and a seven-frame death layer that
            // sets both looping and keepLast false.
            FrogState.frogGroup = new EffectRenderer(GameScreen.batch);
            FrogState.frog = -1;
            layer = new EffectLayer();
            layer.key = 1;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "FrogNormal";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = ActorPositions.FROG_POSITION;
            i = 0;
            while (i < 2) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            FrogState.frogGroup.addEffect(1, layer);
            layer = new EffectLayer();
            layer.key = 2;
            layer.looping = false;
            layer.keepLast = false;
            layer.regionName = "Game/pack";
            layer.groupName = "FrogDeath";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = ActorPositions.FROG_POSITION;
            i = 0;
            while (i < 7) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            FrogState.frogGroup.addEffect(2, layer);
            StageState.stageGroup = new EffectRenderer(GameScreen.batch);
            StageState.stage = -1;
            layer = new EffectLayer();
            layer.key = 1;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "SnakeRun";
            layer.uniformFrames = true;
            // Snake and lizard run frames last 80 each rather than the 50 used by the penguin.
            layer.frameDuration = 80;
            layer.position = ActorPositions.SNAKE_POSITION;
            i = 0;
            while (i < 4) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            StageState.stageGroup.addEffect(1, layer);
            layer = new EffectLayer();
            layer.key = 2;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "SnakeRun";
            layer.uniformFrames = true;
            layer.frameDuration = 80;
            layer.position = ActorPositions.SNAKE_POSITION;
            i = 0;
            while (i < 4) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                // Key 2 repeats key 1's four SnakeRun regions with flipX set on every frame,
                // giving a mirrored copy. The lizard group below does the same with its keys 1 and
                // 2.
                frame.flipX = true;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            StageState.stageGroup.addEffect(2, layer);
            layer = new EffectLayer();
            layer.key = 3;
            layer.looping = false;
            layer.keepLast = false;
            layer.regionName = "Game/pack";
            layer.groupName = "SnakeDeath";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = ActorPositions.SNAKE_POSITION;
            i = 0;
            while (i < 9) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            StageState.stageGroup.addEffect(3, layer);
            BonusState.bonusGroup = new EffectRenderer(GameScreen.batch);
            BonusState.bonus = -1;
            layer = new EffectLayer();
            layer.key = 1;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "LizardRun";
            layer.uniformFrames = true;
            layer.frameDuration = 80;
            layer.position = ActorPositions.LIZARD_POSITION;
            i = 0;
            while (i < 2) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            BonusState.bonusGroup.addEffect(1, layer);
            layer = new EffectLayer();
            layer.key = 2;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "LizardRun";
            layer.uniformFrames = true;
            layer.frameDuration = 80;
            layer.position = ActorPositions.LIZARD_POSITION;
            i = 0;
            while (i < 2) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                frame.flipX = true;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            BonusState.bonusGroup.addEffect(2, layer);
            layer = new EffectLayer();
            layer.key = 3;
            layer.looping = false;
            layer.keepLast = false;
            layer.regionName = "Game/pack";
            layer.groupName = "LizardDeath";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = ActorPositions.LIZARD_POSITION;
            i = 0;
            while (i < 9) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            BonusState.bonusGroup.addEffect(3, layer);
            EnemyState.enemyGroup = new EffectRenderer(GameScreen.batch);
            EnemyState.enemy = -1;
            layer = new EffectLayer();
            layer.key = 1;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "BatAttack";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = ActorPositions.BAT_POSITION;
            i = 0;
            while (i < 2) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            EnemyState.enemyGroup.addEffect(1, layer);
            layer = new EffectLayer();
            layer.key = 2;
            layer.looping = false;
            layer.keepLast = false;
            layer.regionName = "Game/pack";
            layer.groupName = "BatDeath";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = ActorPositions.BAT_POSITION;
            i = 0;
            while (i < 7) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            EnemyState.enemyGroup.addEffect(2, layer);
            WeaponState.weaponGroup = new EffectRenderer(GameScreen.batch);
            WeaponState.weapon = -1;
            layer = new EffectLayer();
            layer.key = 1;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "BubbleMove";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = ActorPositions.BUBBLE_POSITION;
            i = 0;
            // Fifteen looping BubbleMove frames; the BubbleDeath layer that follows has thirteen
            // frames and does not loop.
            while (i < 15) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            WeaponState.weaponGroup.addEffect(1, layer);
            layer = new EffectLayer();
            layer.key = 2;
            layer.looping = false;
            layer.keepLast = false;
            layer.regionName = "Game/pack";
            layer.groupName = "BubbleDeath";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = ActorPositions.BUBBLE_POSITION;
            i = 0;
            while (i < 13) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            WeaponState.weaponGroup.addEffect(2, layer);
            // Two looping aureole layers at the left and right GameOverLayout button positions,
            // with two SashimiAureole frames and a single SpringAureole frame.
            ItemVisibility.visibleGroup = new EffectRenderer(GameScreen.batch);
            layer = new EffectLayer();
            layer.key = 1;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "SashimiAureole";
            layer.uniformFrames = true;
            layer.frameDuration = 80;
            layer.position = GameOverLayout.leftButtonPos;
            i = 0;
            while (i < 2) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ItemVisibility.visibleGroup.addEffect(1, layer);
            layer = new EffectLayer();
            layer.key = 2;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "SpringAureole";
            layer.uniformFrames = true;
            layer.frameDuration = 80;
            layer.position = GameOverLayout.rightButtonPos;
            i = 0;
            while (i <= 0) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            ItemVisibility.visibleGroup.addEffect(2, layer);
            // The shadow group is the only one started here with startAll, right after its single
            // layer is added; its active flag starts false.
            BatchFlags.batch = new EffectRenderer(GameScreen.batch);
            layer = new EffectLayer();
            layer.key = 1;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "runshadow";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = MenuOffsets.menuOrigin;
            i = 0;
            while (i <= 0) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            BatchFlags.batch.addEffect(1, layer);
            BatchFlags.active = false;
            BatchFlags.batch.startAll();
            OverlayLayer.overlayGroup = new EffectRenderer(GameScreen.batch);
            layer = new EffectLayer();
            layer.key = 1;
            layer.looping = true;
            layer.keepLast = false;
            layer.regionName = "Game/pack";
            layer.groupName = "herohurt";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = ZeroPoint.origin;
            i = 0;
            while (i <= 0) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            OverlayLayer.overlayGroup.addEffect(1, layer);
            // The golddeath layer is not added to any renderer and sets no position. It is handed
            // to EffectClipboard.store, and its nine frames run at 24 each.
            layer = new EffectLayer();
            layer.key = 1;
            layer.looping = false;
            layer.keepLast = false;
            layer.regionName = "Game/pack";
            layer.groupName = "golddeath";
            layer.uniformFrames = true;
            layer.frameDuration = 24;
            i = 0;
            while (i < 9) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            EffectClipboard.store(layer);
            // Two six-frame looping layers, placed at SPAWN_LEFT and SPAWN_RIGHT.
            HudLayer.hudGroup = new EffectRenderer(GameScreen.batch);
            layer = new EffectLayer();
            layer.key = 1;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "milkuseeffect";
            layer.uniformFrames = true;
            layer.frameDuration = 80;
            layer.position = SpawnLayout.SPAWN_LEFT;
            i = 0;
            while (i < 6) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            HudLayer.hudGroup.addEffect(1, layer);
            layer = new EffectLayer();
            layer.key = 2;
            layer.looping = true;
            layer.regionName = "Game/pack";
            layer.groupName = "Amuletuseeffect";
            layer.uniformFrames = true;
            layer.frameDuration = 80;
            layer.position = SpawnLayout.SPAWN_RIGHT;
            i = 0;
            while (i < 6) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            HudLayer.hudGroup.addEffect(2, layer);
            RendererHolder.renderer = new EffectRenderer(GameScreen.batch);
            layer = new EffectLayer();
            layer.key = 1;
            layer.looping = true;
            layer.keepLast = false;
            layer.regionName = "Game/pack";
            layer.groupName = "armeffect";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = JumpOffsets.origin;
            i = 0;
            while (i < 3) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                // All three armeffect frames share the JumpOffsets.jumpVelocity pivot.
                frame.pivot = JumpOffsets.jumpVelocity;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            RendererHolder.renderer.addEffect(1, layer);
            MenuLayer.menuGroup = new EffectRenderer(GameScreen.batch);
            layer = new EffectLayer();
            layer.key = 1;
            layer.looping = true;
            layer.keepLast = false;
            layer.regionName = "Game/pack";
            layer.groupName = "flytaileffect";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = CloudOffsets.cloudStart;
            i = 0;
            while (i < 2) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            MenuLayer.menuGroup.addEffect(1, layer);
            layer = new EffectLayer();
            layer.key = 2;
            layer.looping = true;
            layer.keepLast = false;
            layer.regionName = "Game/pack";
            layer.groupName = "flyscreeneffect";
            layer.uniformFrames = true;
            layer.frameDuration = 50;
            layer.position = OriginPoint.originPoint;
            i = 0;
            while (i < 3) {
                EffectFrame frame = new EffectFrame(layer);
                frame.regionIndex = i;
                layer.frames.add(frame);
                ++i;
            }

            layer.computeDurations();
            MenuLayer.menuGroup.addEffect(2, layer);
            // Two tracks, penguinfly and penguinrun, go through loadMusic; every other file is
            // preloaded as a sound.
            AudioPlayer.preloadSound("Audio/Sound/Game/pause.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/accelerate.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/batdeath.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/beforepenguinfly.ogg");
            AudioPlayer.loadMusic("Audio/Sound/Game/penguinfly.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/blow.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/frogdeath.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/gold.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/lizarddeath.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/monsterhurt.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/penguindeath.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/penguinhurt.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/penguinjump.ogg");
            AudioPlayer.loadMusic("Audio/Sound/Game/penguinrun.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/ricesashimi.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/scroll.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/snakedeath.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/spring.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/type1weapon.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/type2weapon.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/type3weapon.ogg");
            AudioPlayer.preloadSound("Audio/Sound/Game/type4weapon.ogg");
            // These are the same values that resetInputState restores. They are set before the
            // world starts, so the first updateTouchInput sees no pointer as held and the intro
            // hints active.
            tapCount = 0;
            introActive = true;
            pointer0Down = false;
            pointer1Down = false;
            pointer0WasDown = false;
            pointer1WasDown = false;
            jumpPressed = false;
            attackPressed = false;
            // The world starts first, then the gaming music plays, and only then is step 1
            // entered.
            GameWorld.startGame();
            MusicManager.playGamingMusic();
            StageTracker.setStep(1);
        }
    }

    /**
     * Only type 100 events from PauseButton act. The ContinueButton branch of onMainMenuClick
     * undoes this by setting step 2 and calling disableBoosts. Both report through sendScore after
     * the step changes, so the step sent is the new one.
     */
    public static void onPauseButton(WidgetEvent event) {
        if (event.type == 100 && event.widgetName == "PauseButton") {
            UiLayout.refreshGameToggles();
            StageTracker.setStep(3);
            GameWorld.enableBoosts();
            GameScreen.sendScore(StageTracker.getStage(), StageTracker.getStep());
        }
    }

    /**
     * Called repeatedly. The back or escape key exits only while exitWindowOpen is set, and this
     * method only ever clears that flag.
     */
    public static void handleBackKey() {
        if (GameFlags.exitWindowOpen) {
            ++GameFlags.exitWindowFrames;
            // While exitWindowOpen is set, each call counts up exitWindowFrames. After 31 calls it
            // clears itself, so the window is short. The counter resets to 0 for the next
            // window.
            if (GameFlags.exitWindowFrames > 30) {
                GameFlags.exitWindowFrames = 0;
                GameFlags.exitWindowOpen = false;
            }
        }

        // key codes 4 and 111: back and escape
        if ((Gdx.input.isKeyPressed(Input.Keys.BACK) || Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) && GameFlags.exitWindowOpen) {
            // Progress is saved before the assets are unloaded, and the process then ends with
            // System.exit(0).
            SaveManager.saveGame();
            AssetUnloader.unloadAssets();
            AssetPreloader.preloadAssets();
            System.exit(0);
        }
    }

    /**
     * Handles the menu buttons. Only type 100 events act, and a widget name matching none of the
     * branches is ignored.
     */
    public static void onMainMenuClick(WidgetEvent event) {
        if (event.type == 100) {
            if (event.widgetName == "ContinueButton") {
                // Continue returns to step 2 and turns the boosts off, reversing what
                // onPauseButton did.
                StageTracker.setStep(2);
                GameWorld.disableBoosts();
                GameScreen.sendScore(StageTracker.getStage(), StageTracker.getStep());
            } else if (event.widgetName == "EndButton") {
                // Ending from here releases the world through resetInputState, unloads assets,
                // stops the music and switches StageTracker to stage 2, step 0. Unlike the End
                // button in onGameOverClick, it does not update the best score.
                GameLogic.resetInputState();
                AssetUnloader.unloadAssets();
                MusicManager.stopAllMusic();
                StageTracker.setStage(2, 0);
            } else if (event.widgetName == "MallButton") {
                // The HUD is hidden and the current step is stored in oldStep before step 5 is
                // entered, so the CloseMallButton branch of onMallClick can restore both.
                UiLayout.setGameHudVisible(false);
                GameLogic.oldStep = StageTracker.getStep();
                StageTracker.setStep(5);
                MusicManager.playMallMusic();
            } else if (event.widgetName == "MusicOpenButton") {
                // Each music or sound toggle changes MusicManager first and then refreshes its own
                // toggle, so the toggle shows the new setting.
                MusicManager.unmuteMusic();
                UiLayout.refreshGameMusicToggle();
            } else if (event.widgetName == "MusicCloseButton") {
                MusicManager.muteMusic();
                UiLayout.refreshGameMusicToggle();
            } else if (event.widgetName == "SoundOpenButton") {
                MusicManager.enableSound();
                UiLayout.refreshGameSoundToggle();
            } else if (event.widgetName == "SoundCloseButton") {
                MusicManager.disableSound();
                UiLayout.refreshGameSoundToggle();
            }
        }
    }

    public static void checkGameOver() {
        // Moves to step 2 and reports it once GameWorld.advanceIntro returns true; while it
        // returns false nothing changes. The switch to step 4 on game over happens in
        // updateTouchInput instead.
        if (GameWorld.advanceIntro()) {
            StageTracker.setStep(2);
            GameScreen.sendScore(StageTracker.getStage(), StageTracker.getStep());
        }
    }

    /**
     * Handles the result buttons for type 100 events; other widget names are ignored.
     */
    public static void onGameOverClick(WidgetEvent event) {
        if (event.type == 100) {
            if (event.widgetName == "EndButton") {
                // updateBestScore reads Settings.distance, so it runs before the world is
                // released or restarted.
                GameLogic.updateBestScore();
                GameLogic.resetInputState();
                AssetUnloader.unloadAssets();
                MusicManager.stopAllMusic();
                StageTracker.setStage(2, 0);
            } else if (event.widgetName == "AgainButton") {
                // Play again records any new best, releases and restarts the world, then sets step
                // 2 and stage 3 with 1. The input fields are back at their initGame values, so the
                // intro glyphs and tap counting start over.
                GameLogic.updateBestScore();
                GameLogic.resetInputState();
                GameWorld.startGame();
                StageTracker.setStep(2);
                StageTracker.setStage(3, 1);
            } else if (event.widgetName == "MallButton") {
                // The same mall entry as in onMainMenuClick, storing the current step in oldStep.
                UiLayout.setGameHudVisible(false);
                GameLogic.oldStep = StageTracker.getStep();
                StageTracker.setStep(5);
                MusicManager.playMallMusic();
            }
        }
    }

    /**
     * Runs once per frame of play. It reads up to two pointers and maps each to jump or attack by
     * panel, counting intro taps on the way. It then stores the result for the next call and for
     * renderGame, advances GameWorld, and switches to step 4 if the world reports game over.
     */
    public static void updateTouchInput() {
        // An untouched pointer gets -1 coordinates. pointer1Y is set up front and pointer1X in the
        // else branch, but neither is read unless its pointer is down.
        int pointer1Y = -1;
        int pointer0X;
        int pointer0Y;
        if (Gdx.input.isTouched(0)) {
            pointer0X = Gdx.input.getX(0);
            // libGDX reports y from the top of the screen, so subtracting it from the height gives
            // the bottom-up y that the hit rectangles use. On a 480-pixel-high screen, a touch at
            // y 100 becomes 380.
            pointer0Y = Gdx.graphics.getHeight() - Gdx.input.getY(0);
            GameLogic.pointer0WasDown = GameLogic.pointer0Down;
            GameLogic.pointer0Down = true;
        } else {
            GameLogic.pointer0Down = false;
            pointer0Y = -1;
            pointer0X = -1;
        }

        int pointer1X;
        if (Gdx.input.isTouched(1)) {
            pointer1X = Gdx.input.getX(1);
            pointer1Y = Gdx.graphics.getHeight() - Gdx.input.getY(1);
            GameLogic.pointer1WasDown = GameLogic.pointer1Down;
            GameLogic.pointer1Down = true;
        } else {
            GameLogic.pointer1Down = false;
            pointer1X = -1;
        }

        boolean attack;
        boolean jump;
        if (GameLogic.introActive) {
            // while the intro hints are shown, fresh taps are counted; after three the hints go away
            if (GameLogic.pointer0Down) {
                // A tap counts only when it lands in a panel but outside that panel's corner
                // bounds, on the first frame of the touch, while that action was not already held
                // last frame. Holding a finger adds no further counts, and a tap in a corner still
                // triggers the action without counting.
                if (Viewport.isInRect(pointer0X, pointer0Y, HitBounds.leftPanelBounds)) {
                    if (!Viewport.isInRect(pointer0X, pointer0Y, HitBounds.leftCornerBounds)
                            && GameLogic.pointer0WasDown != GameLogic.pointer0Down && !GameLogic.jumpPressed) {
                        ++GameLogic.tapCount;
                    }
                    attack = false;
                    jump = true;
                } else if (Viewport.isInRect(pointer0X, pointer0Y, HitBounds.rightPanelBounds)) {
                    if (!Viewport.isInRect(pointer0X, pointer0Y, HitBounds.rightCornerBounds)
                            && GameLogic.pointer0WasDown != GameLogic.pointer0Down && !GameLogic.attackPressed) {
                        ++GameLogic.tapCount;
                    }
                    attack = true;
                    jump = false;
                } else {
                    attack = false;
                    jump = false;
                }
            } else {
                attack = false;
                jump = false;
            }

            // The second pointer can only add an action: it sets jump or attack to true without
            // clearing the other, so one finger on each panel gives both. For example, pointer 0
            // on the left panel and pointer 1 on the right give jump and attack both true.
            if (GameLogic.pointer1Down) {
                if (Viewport.isInRect(pointer1X, pointer1Y, HitBounds.leftPanelBounds)) {
                    if (!Viewport.isInRect(pointer1X, pointer1Y, HitBounds.leftCornerBounds)
                            && GameLogic.pointer1WasDown != GameLogic.pointer1Down && !GameLogic.jumpPressed) {
                        ++GameLogic.tapCount;
                    }
                    jump = true;
                } else if (Viewport.isInRect(pointer1X, pointer1Y, HitBounds.rightPanelBounds)) {
                    if (!Viewport.isInRect(pointer1X, pointer1Y, HitBounds.rightCornerBounds)
                            && GameLogic.pointer1WasDown != GameLogic.pointer1Down && !GameLogic.attackPressed) {
                        ++GameLogic.tapCount;
                    }
                    attack = true;
                }
            }

            // Example: a fresh tap on the left panel, one on the right and another on the left
            // bring tapCount to 3 and end the intro on that frame. The check runs after both
            // pointers, so two new taps in one frame count together.
            if (GameLogic.tapCount >= 3) {
                GameLogic.introActive = false;
            }
        } else {
            // After the intro, the same panel mapping applies with no counting and no corner
            // exclusion.
            if (GameLogic.pointer0Down) {
                if (Viewport.isInRect(pointer0X, pointer0Y, HitBounds.leftPanelBounds)) {
                    attack = false;
                    jump = true;
                } else if (Viewport.isInRect(pointer0X, pointer0Y, HitBounds.rightPanelBounds)) {
                    attack = true;
                    jump = false;
                } else {
                    attack = false;
                    jump = false;
                }
            } else {
                attack = false;
                jump = false;
            }

            if (GameLogic.pointer1Down) {
                if (Viewport.isInRect(pointer1X, pointer1Y, HitBounds.leftPanelBounds)) {
                    jump = true;
                } else if (Viewport.isInRect(pointer1X, pointer1Y, HitBounds.rightPanelBounds)) {
                    attack = true;
                }
            }
        }

        // Stored so the next call can tell a held action from a new one, and so renderGame can
        // show the pressed glyph.
        if (jump) {
            GameLogic.jumpPressed = true;
        } else {
            GameLogic.jumpPressed = false;
        }

        if (attack) {
            GameLogic.attackPressed = true;
        } else {
            GameLogic.attackPressed = false;
        }

        // The world gets the touch state before it updates, so this frame's input takes effect in
        // this frame's update.
        GameWorld.setTouchState(jump, attack);
        GameWorld.updateGame();
        // No flag of this class guards the switch, so every call made while isGameOver is true
        // sets step 4 and reports it again.
        if (GameWorld.isGameOver()) {
            StageTracker.setStep(4);
            GameScreen.sendScore(StageTracker.getStage(), StageTracker.getStep());
        }
    }

    /**
     * Handles the mall purchases. Each purchase tests money first and the cap second, so a player
     * short of money sees MainMenuNoMoney even when the item is already full. Every outcome,
     * success or refusal, clears saleTextCurrent, disables the mall and shows a notice, which
     * onDetermineClick takes away again.
     */
    public static void onMallClick(WidgetEvent event) {
        if (event.type == 100) {
            if (event.widgetName == "MilkButton") {
                if (LevelFlags.money < 100) {
                    GameLogic.saleTextCurrent = false;
                    UiLayout.setGameMallEnabled(false);
                    UiLayout.showGameNotice("MainMenuNoMoney");
                } else if (LevelFlags.milk >= 99) {
                    GameLogic.saleTextCurrent = false;
                    UiLayout.setGameMallEnabled(false);
                    UiLayout.showGameNotice("MainMenuMilkFull");
                } else {
                    AudioPlayer.play("Audio/Sound/Public/buy.ogg");
                    // Milk costs 100 and is capped at 99 in LevelFlags.milk. The amulet below
                    // costs 500 and is capped at 99 in LevelFlags.amulets. renderMall draws
                    // these same prices and caps, so change both places together.
                    LevelFlags.money -= 100;
                    ++LevelFlags.milk;
                    GameLogic.saleTextCurrent = false;
                    UiLayout.setGameMallEnabled(false);
                    UiLayout.showGameNotice("MainMenuBuySucceed");
                }
            } else if (event.widgetName == "AmuletButton") {
                if (LevelFlags.money < 500) {
                    GameLogic.saleTextCurrent = false;
                    UiLayout.setGameMallEnabled(false);
                    UiLayout.showGameNotice("MainMenuNoMoney");
                } else if (LevelFlags.amulets >= 99) {
                    GameLogic.saleTextCurrent = false;
                    UiLayout.setGameMallEnabled(false);
                    UiLayout.showGameNotice("MainMenuAmuletFull");
                } else {
                    AudioPlayer.play("Audio/Sound/Public/buy.ogg");
                    LevelFlags.money -= 500;
                    ++LevelFlags.amulets;
                    GameLogic.saleTextCurrent = false;
                    UiLayout.setGameMallEnabled(false);
                    UiLayout.showGameNotice("MainMenuBuySucceed");
                }
            } else if (event.widgetName == "ArmsUpgradeButton") {
                // The upgrade price grows with the level. At armsLevel 2 the check needs 10000 and
                // the purchase takes 10000, leaving armsLevel 3. Level 5 is the cap, tested after
                // the money check.
                if (LevelFlags.money < LevelFlags.armsLevel * 5000) {
                    GameLogic.saleTextCurrent = false;
                    UiLayout.setGameMallEnabled(false);
                    UiLayout.showGameNotice("MainMenuNoMoney");
                } else if (LevelFlags.armsLevel >= 5) {
                    GameLogic.saleTextCurrent = false;
                    UiLayout.setGameMallEnabled(false);
                    UiLayout.showGameNotice("MainMenuArmsMaxUpgrade");
                } else {
                    AudioPlayer.play("Audio/Sound/Public/armsup.ogg");
                    LevelFlags.money -= LevelFlags.armsLevel * 5000;
                    ++LevelFlags.armsLevel;
                    GameLogic.saleTextCurrent = false;
                    UiLayout.setGameMallEnabled(false);
                    UiLayout.showGameNotice("MainMenuBuySucceed");
                }
            } else if (event.widgetName == "RechargeButton") {
                // Recharge moves to step 6, whose buttons onShopClick handles; its btnQuit returns
                // to step 5.
                StageTracker.setStep(6);
            } else if (event.widgetName == "CloseMallButton") {
                UiLayout.setGameHudVisible(true);
                // Only a stored step of 3 or 4 is restored; any other value only prints a message
                // and leaves the step at 5. The HUD is shown and the gaming music starts either
                // way.
                if (GameLogic.oldStep.intValue() == 3) {
                    StageTracker.setStep(3);
                } else if (GameLogic.oldStep.intValue() == 4) {
                    StageTracker.setStep(4);
                } else {
                    System.out.println("Error! at logic.game.MallProcessingEvents,OldStep == "
                            + GameLogic.oldStep);
                }

                MusicManager.playGamingMusic();
            }
        }
    }

    public static void renderGame() {
        // Draws the play view. It dims first while step 5 is current, then draws the world, then,
        // while the intro is active, the jump and attack glyphs chosen by last frame's pressed
        // state.
        if (StageTracker.getStep().intValue() == 5) {
            ShakeDrawer.dim();
        }

        GameWorld.renderGame();
        if (GameLogic.introActive) {
            if (GameLogic.jumpPressed) {
                ShakeDrawer.drawFontGlyph("Game/pack", "JumpDown", HudLayout.LEFT_ICON_POS);
            } else {
                ShakeDrawer.drawFontGlyph("Game/pack", "JumpUp", HudLayout.LEFT_ICON_POS);
            }

            if (GameLogic.attackPressed) {
                ShakeDrawer.drawFontGlyph("Game/pack", "AttackDown", HudLayout.RIGHT_ICON_POS);
            } else {
                ShakeDrawer.drawFontGlyph("Game/pack", "AttackUp", HudLayout.RIGHT_ICON_POS);
            }
        }

        // Every render method sets the draw colour back to white last.
        ShakeDrawer.setColor(Color.WHITE);
    }

    /**
     * Dismisses a notice raised by onMallClick. DetermineButton sets saleTextCurrent back to true,
     * re-enables the mall and hides the notices; other widgets are ignored.
     */
    public static void onDetermineClick(WidgetEvent event) {
        if (event.type == 100) {
            if (event.widgetName == "DetermineButton") {
                GameLogic.saleTextCurrent = true;
                UiLayout.setGameMallEnabled(true);
                UiLayout.hideGameNotices();
            }
        }
    }

    /**
     * The HUD stage is drawn first, so the money, life icons, HP box and bar, item counts and
     * distance drawn below appear over it.
     */
    public static void renderHud() {
        UiLayout.gameHudStage.draw();
        if (StageTracker.getStep().intValue() == 5) {
            ShakeDrawer.dim();
        }

        NumberRenderer.drawNumberSpaced(LevelFlags.money, "Public/pack", "gamenum",
                PauseMenuLayout.moneyPos, -10);
        int i = 0;
        // lifeIconPositions must have at least lives entries, or this loop runs past its end.
        while (i < PlayerStats.lives) {
            ShakeDrawer.drawFontGlyph("Game/pack", "lifelable", HudLayout.lifeIconPositions[i]);
            ++i;
        }

        ShakeDrawer.drawFontGlyph("Game/pack", "HPBox", HudLayout.hpBoxPos);
        AtlasRegion hpRegion;
        // The bar colour follows energy: green above 199, yellow from 50 to 199, red at 49 and
        // below. The same energy also sets the width, and the drawn width equals the source width,
        // so the region is cropped rather than scaled. Energy 200 on a 300-pixel region draws 150
        // pixels of green.
        if (PlayerStats.energy > 199) {
            hpRegion = AssetLoader.getAtlas("Game/pack").findRegion("greenhpvalue");
        } else if (PlayerStats.energy > 49) {
            hpRegion = AssetLoader.getAtlas("Game/pack").findRegion("yellowhpvalue");
        } else {
            hpRegion = AssetLoader.getAtlas("Game/pack").findRegion("redhpvalue");
        }

        // the bar is cut to the share of 400 hit points
        ShakeDrawer.drawTextureRegion(hpRegion.getTexture(), HudLayout.hpBarPos.x,
                HudLayout.hpBarPos.y, (((int) (((float) PlayerStats.energy)
                        / 400f * ((float) hpRegion.getRegionWidth())))), hpRegion.getRegionHeight(), hpRegion.getRegionX(), hpRegion
                        .getRegionY(), ((int) (((float) PlayerStats.energy) / 400f * ((float) hpRegion
                        .getRegionWidth()))), hpRegion.getRegionHeight());
        // Milk and amulet counts use the gameprop digits with -5 as the last argument; money above
        // uses gamenum with -10.
        NumberRenderer.drawNumberSpaced(LevelFlags.milk, "Public/pack", "gameprop",
                PauseMenuLayout.milkCountPos, -5);
        NumberRenderer.drawNumberSpaced(LevelFlags.amulets, "Public/pack",
                "gameprop", PauseMenuLayout.amuletCountPos, -5);

        // The distance shown is distance / 50, truncated by integer division. A distance of
        // 12345.6 becomes 12345 and shows as 246m. renderResult and isNewRecord use the same
        // formula.
        TextLayout.layoutText((int) Settings.distance / 50 + "m", PauseMenuLayout.distanceBounds,
                "Public/pack", "gamenum", new Vector2(), 1, 1, -12f);
        ShakeDrawer.setColor(Color.WHITE);
    }

    /**
     * Handles the step 6 buttons. btnQuit returns to step 5. Each of the four other buttons stores
     * its own identifier string in SessionInfo.playerName, then passes a Message built with 123 to
     * GameScreen.listener if one is set. The field is set first, so it holds the choice even when
     * no listener is present.
     */
    public static void onShopClick(WidgetEvent event) {
        if (event.type == 100) {
            if (event.widgetName == "btnQuit") {
                StageTracker.setStep(5);
            } else {
                Message message;

                if (event.widgetName == "btn099") {
                    SessionInfo.playerName = "com.example.game.enus.coin6k";
                    message = new Message(Integer.valueOf(123));
                    if (GameScreen.listener != null) {
                        GameScreen.listener.onAction(message);
                    }
                } else if (event.widgetName == "btn199") {
                    SessionInfo.playerName = "com.example.game.enus.coin18k";
                    message = new Message(Integer.valueOf(123));
                    if (GameScreen.listener != null) {
                        GameScreen.listener.onAction(message);
                    }
                } else if (event.widgetName == "btn499") {
                    SessionInfo.playerName = "com.example.game.enus.coin6w";
                    message = new Message(Integer.valueOf(123));
                    if (GameScreen.listener != null) {
                        GameScreen.listener.onAction(message);
                    }
                } else if (event.widgetName == "btn999") {
                    SessionInfo.playerName = "com.example.game.enus.coin20w";
                    message = new Message(Integer.valueOf(123));
                    if (GameScreen.listener != null) {
                        GameScreen.listener.onAction(message);
                    }
                }
            }
        }
    }

    /**
     * Draws the result view over the game-over stage. The best score is drawn as stored, while the
     * run is drawn as distance / 50, the same units that isNewRecord and updateBestScore use.
     */
    public static void renderResult() {
        UiLayout.gameOverStage.draw();
        if (StageTracker.getStep().intValue() == 5) {
            ShakeDrawer.dim();
        }

        NumberRenderer.drawNumber(Resources.highScore, "Public/pack", "bignum",
                SelectLayout.bestDistancePos);
        NumberRenderer.drawNumber(((int) Settings.distance) / 50,
                "Public/pack", "bignum", SelectLayout.distancePos);
        // The new-best glyph shows only when the run beats the stored best, not when it ties. It
        // is drawn before the End or Again button runs updateBestScore, which then raises
        // highScore to match.
        if (GameLogic.isNewRecord()) {
            ShakeDrawer.drawFontGlyph("Game/pack", "newbest", GameAreas.newBestPos);
        }

        ShakeDrawer.setColor(Color.WHITE);
    }

    /**
     * Draws the mall. It dims while a notice is up, then draws the money, the three prices and
     * each stock over its cap. The notice stage is drawn last, after the colour is reset, so it
     * sits on top.
     */
    public static void renderMall() {
        UiLayout.gameMallStage.draw();
        if (!GameLogic.saleTextCurrent) {
            ShakeDrawer.dim();
        }

        NumberRenderer.drawNumberSpaced(LevelFlags.money, "Public/pack", "bignum",
                SelectLayout.moneyPos, -10);
        // These prices must match the costs charged in onMallClick: 100, 500, and armsLevel
        // times 5000.
        NumberRenderer.drawNumberSpaced(100, "Public/pack", "salenum",
                SelectLayout.milkPricePos, -2);
        NumberRenderer.drawNumberSpaced(500, "Public/pack", "salenum",
                SelectLayout.amuletPricePos, -2);
        NumberRenderer.drawNumberSpaced(LevelFlags.armsLevel * 5000, "Public/pack",
                "salenum", SelectLayout.armsPricePos, -2);

        // Each stock is shown as a count over its cap, for example 7/99 for milk; armsLevel is
        // shown over 5.
        TextLayout.layoutText(LevelFlags.milk + "/99", SelectLayout.milkCountBounds,
                "Public/pack", "salenum", new Vector2(), 0,
                2, -5f);

        TextLayout.layoutText(LevelFlags.amulets + "/99", SelectLayout.amuletCountBounds,
                "Public/pack", "salenum", new Vector2(), 0,
                2, -5f);

        TextLayout.layoutText(LevelFlags.armsLevel + "/5", SelectLayout.armsLevelBounds,
                "Public/pack", "salenum", new Vector2(), 0,
                2, -5f);
        ShakeDrawer.setColor(Color.WHITE);
        UiLayout.gameNoticeStage.draw();
    }

    /**
     * Puts the touch and intro fields back to their initGame values and releases the world,
     * leaving saleTextCurrent and oldStep unchanged. A caller that keeps playing must call
     * GameWorld.startGame afterwards, as the Again button does.
     */
    private static void resetInputState() {
        GameLogic.tapCount = 0;
        GameLogic.introActive = true;
        GameLogic.pointer0Down = false;
        GameLogic.pointer1Down = false;
        GameLogic.pointer0WasDown = false;
        GameLogic.pointer1WasDown = false;
        GameLogic.jumpPressed = false;
        GameLogic.attackPressed = false;
        GameWorld.releaseGame();
    }

    private static boolean isNewRecord() {
        // Distance is truncated to int, divided by 50 with integer division, and compared with the
        // stored best; a tie is not a record. Distance 5049.9 gives 5049 / 50 = 100, which beats a
        // best of 99 but not a best of 100.
        return ((int) Settings.distance) / 50 > Resources.highScore;
    }

    private static void updateBestScore() {
        // Raises Resources.highScore to the current run and sends a ScoreMessage carrying it
        // through GameScreen.dispatch, but only when isNewRecord holds. Once the best is raised, a
        // second call for the same run is a tie and sends nothing.
        if (GameLogic.isNewRecord()) {
            Resources.highScore = (int) Settings.distance / 50;
            ScoreMessage scoreMessage = new ScoreMessage();
            scoreMessage.count = Resources.highScore;
            GameScreen.dispatch(scoreMessage);
        }
    }
}
