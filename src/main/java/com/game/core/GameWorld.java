/*
 * Runs one endless side-scrolling run from static state shared with PenguinController,
 * PlayerStats, Settings and the layout holders. startGame resets that state, lays out three
 * platforms and their props, and builds four effect groups. updateGame is the per-frame step: it
 * fixes the scroll amount, moves the world and the penguin's state machine, resolves throws,
 * pickups and enemy contacts, then appends and culls platforms, props and enemies. renderGame
 * draws what updateGame left, so startGame must run before either, and releaseGame nulls the
 * positions and groups both of them read. enableBoosts and disableBoosts start and accumulate the
 * pickup timers under the same tests, and isGameOver reports the end.
 */
package com.game.core;

import com.app.draw.ShakeDrawer;
import com.app.draw.Stopwatch;
import com.app.draw.Viewport;
import com.app.effect.EffectFrame;
import com.app.effect.EffectLayer;
import com.app.effect.EffectRenderer;
import com.engine.ui.asset.AssetLoader;
import com.engine.ui.asset.AudioPlayer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.app.layout.CloudOffsets;
import com.app.layout.FooterOrigin;
import com.app.layout.GameOverLayout;
import com.app.layout.HitBounds;
import com.app.layout.JumpOffsets;
import com.app.layout.LevelFlags;
import com.app.layout.MenuOffsets;
import com.app.layout.OriginHolder;
import com.app.layout.ParallaxOffsets;
import com.app.layout.PlayerStats;
import com.app.layout.ScrollPositions;
import com.app.layout.Settings;
import com.app.layout.ShadeLayout;
import com.app.layout.ShakeOffsets;
import com.app.layout.SpawnLayout;
import com.app.message.GameScreen;
import com.app.sprite.ShadowSprite;
import com.app.sprite.TintedSprite;
import com.app.actor.Actor;

/**
 * Every field and method is static, so a run's state lives once in these fields and in the
 * controller classes they write to.
 */
public final class GameWorld {
    /**
     * Index into enemies of the enemy the current throw is homing on, or -1 for none; it persists
     * across frames while the projectile flies.
     */
    private static int targetIndex;
    /**
     * Scroll distance for the current frame, set at the top of updateGame and reused by every
     * later step of that frame.
     */
    private static float frameDelta;
    /**
     * Fractional carry for the cloud strips, which move at a fifth of frameDelta; only whole units
     * are applied and the remainder waits for later frames.
     */
    private static float backgroundScrollAccum;
    /**
     * Fractional carry for the ground strips, which move at a tenth of frameDelta.
     */
    private static float groundScrollAccum;
    /**
     * Scroll distance since speed was last raised by one.
     */
    private static float speedAccum;
    /**
     * ShadowSprite platforms ordered left to right by tint.x; updateGame culls from the front and
     * extends from the back, and the landing loop stops at the first one past 350, so that order
     * must hold.
     */
    private static Array platforms = new Array();
    /**
     * Actor enemies in spawn order, which is left to right; the front entry is the one culled.
     */
    private static Array enemies = new Array();
    /**
     * TintedSprite props in x order; extendPlatforms places each new prop relative to the last
     * entry, and updateGame culls the first.
     */
    private static Array props = new Array();
    /**
     * The three positions renderGame draws BackgroundOne at (jetingbgone while boosting), left to
     * right; slot 3 is scratch space for the rotation in updateGame and is null between frames.
     */
    private static Vector2[] backgroundStrips = new Vector2[4];
    /**
     * The three positions renderGame draws BackgroundTwo at, left to right, with slot 3 as scratch
     * as above.
     */
    private static Vector2[] groundStrips = new Vector2[4];

    /**
     * Must run before updateGame and renderGame: they read the last platform and first prop
     * unconditionally, and extendPlatforms reads the last two platforms and last prop, so this
     * leaves three platforms and at least one prop.
     */
    public static void startGame() {
        targetIndex = -1;
        frameDelta = 0.0f;
        backgroundScrollAccum = 0.0f;
        groundScrollAccum = 0.0f;
        Settings.distance = 0.0f;
        speedAccum = 0.0f;
        // Speed feeds frameDelta, the energy refill and advanceIntro; updateGame raises it as
        // distance grows.
        Settings.speed = 450;
        // Cloud strips start at -239, 187 and 613, the same 426 spacing updateGame uses when it
        // moves a strip to the right end.
        ParallaxOffsets.cloudOffsetLeft.x = -239.0f;
        ParallaxOffsets.cloudOffsetMiddle.x = ParallaxOffsets.cloudOffsetLeft.x + 426.0f;
        ParallaxOffsets.cloudOffsetRight.x = ParallaxOffsets.cloudOffsetMiddle.x + 426.0f;
        // Ground strips start at -359, 147 and 653, 506 apart, matching the spacing of their
        // rotation in updateGame.
        ScrollPositions.leftBackgroundPos.x = -359.0f;
        ScrollPositions.centerBackgroundPos.x = ScrollPositions.leftBackgroundPos.x + 506.0f;
        ScrollPositions.rightBackgroundPos.x = ScrollPositions.centerBackgroundPos.x + 506.0f;
        // The strip arrays hold the same Vector2 objects as ParallaxOffsets and ScrollPositions,
        // so shifting them in updateGame moves what renderGame draws.
        backgroundStrips[0] = ParallaxOffsets.cloudOffsetLeft;
        backgroundStrips[1] = ParallaxOffsets.cloudOffsetMiddle;
        backgroundStrips[2] = ParallaxOffsets.cloudOffsetRight;
        groundStrips[0] = ScrollPositions.leftBackgroundPos;
        groundStrips[1] = ScrollPositions.centerBackgroundPos;
        groundStrips[2] = ScrollPositions.rightBackgroundPos;
        // Both spawners are reset before the first platform and prop are made from them.
        EnemySpawner.reset();
        ObstacleSpawner.resetSpawnDistance();
        // The first platform's height is kept so the penguin can start 65 above it, the same
        // offset the landing check uses.
        PlayerStats.firstPlatformY = RandomSpeedRoller.randomHeight();
        // First platform: type 5, width 1200, at x 0, the same type-for-width pairing as
        // updateGame's platform roll.
        ShadowSprite platform = new ShadowSprite(5, 0.0f, PlayerStats.firstPlatformY, 1200.0f);
        platforms.add(platform);
        EnemySpawner.rollCooldown();
        // The first prop sits at x 1100, 65 plus a random gap above the first platform's tint.y;
        // extendPlatforms continues from this prop.
        props.add(EnemySpawner.createSprite(0, 1100.0f, ((ShadowSprite)platforms.get(0)).tint.y + 65.0f + EnemySpawner.randomGapSize()));
        ShadowSprite platform2 = new ShadowSprite(5, 1250.0f, RandomSpeedRoller.randomHeight(), 1200.0f);
        platforms.add(platform2);
        // With two platforms present, this fills props across the 50 gap between 1200 and 1250 and
        // over the second platform.
        extendPlatforms();
        // The third platform again starts 50 past the previous end (1250 + 1200 = 2450), and the
        // next call fills props over it.
        ShadowSprite platform3 = new ShadowSprite(5, 2500.0f, RandomSpeedRoller.randomHeight(), 1200.0f);
        platforms.add(platform3);
        extendPlatforms();
        ObstacleSpawner.increaseSpawnDistance();
        // The penguin starts at x -200, off screen to the left, 65 above the first platform;
        // advanceIntro walks it in. This basePos object is also shared by SceneHolder.origin
        // below.
        ModeController.scrollHorizontal((PenguinController.basePos = new Vector2(-200.0f, PlayerStats.firstPlatformY + 65)).x);
        ModeController.scrollVertical(PenguinController.basePos.y);
        PenguinController.state = 0;
        PenguinController.defaultPose = ShadeLayout.HEALTH_BAR_RECT;
        PenguinController.penguinBox = new Rectangle();
        PenguinController.shadowBox = new Rectangle();
        PenguinController.jumpPhase = 0;
        PenguinController.weaponReady = true;
        PenguinController.flyingAllowed = false;
        PenguinController.jumpPending = false;
        PenguinController.jumpReady = true;
        PenguinController.jumpTriggered = false;
        // boostUsed true with jumpReady true means no throw is in flight, so the projectile branch
        // of updateGame stays idle.
        PenguinController.boostUsed = true;
        PenguinController.pendingBoost = false;
        PenguinController.touchingGround = false;
        PenguinController.flySpeed = 0.0f;
        PenguinController.flyStage = 1;
        PenguinController.jumpTimer = 0.0f;
        PenguinController.fallTimer = 0.0f;
        // Energy and lives start full; 400 is the same cap the refill and pickup kind 1 enforce.
        PlayerStats.energy = 400;
        PlayerStats.lives = 3;
        PenguinController.wingTimer = 0.0f;
        PenguinController.glideTimer = 0.0f;
        PenguinController.jetStartDistance = 0.0f;
        // 1.0 is the neutral value for both timers; pickups set them to 1.5, and every test for an
        // active pickup compares against exactly 1.5.
        PenguinController.boostOneTimer = 1.0f;
        PenguinController.boostTwoTimer = 1.0f;
        // initialState is the throw kind, 1 to 4, which picks the projectile visuals in renderGame
        // and the end-of-throw effects in updateGame; pickup kind 5 cycles it.
        PenguinController.initialState = 1;
        PenguinController.nextState = 1;
        // penguinPos is the projectile's position, not the penguin's; the BombMove and boomerang
        // layers below take this same object as their position.
        PenguinController.penguinPos = new Vector2(100.0f, 100.0f);
        // LevelFlags.armsLevel × 100 is the throw range used throughout updateGame.
        PenguinController.targetPos = new Vector2(PenguinController.basePos.x + LevelFlags.armsLevel * 100, PenguinController.basePos.y);
        PenguinController.angle = 0.0f;
        PenguinController.travelled = 0.0f;
        // shadowPos is the projectile's hit box, sized from markerBounds; updateGame moves it by
        // the same steps as penguinPos.
        PenguinController.shadowPos = new Rectangle();
        PenguinController.shadowPos.width = HitBounds.markerBounds.width;
        PenguinController.shadowPos.height = HitBounds.markerBounds.height;
        // Four effect groups follow, each holding one layer under key 1 with frames that use
        // region indexes 0, 1, 2 and up: Dust (6 frames, looping), BombMove (2, looping),
        // boomerang (3, looping) and BombBlast (9, played once).
        SceneHolder.screen = new EffectRenderer(GameScreen.batch);
        // origin and basePos are one Vector2, so renderGame's copy into ShakeOffsets.origin makes
        // the Dust layer follow the penguin.
        SceneHolder.origin = PenguinController.basePos;
        // loaded records whether the Dust group is running; updateGame starts it in state 1 and
        // stops it in any other state.
        SceneHolder.loaded = false;
        EffectLayer effectLayer = new EffectLayer();
        effectLayer.key = 1;
        effectLayer.looping = true;
        effectLayer.regionName = "Game/pack";
        effectLayer.groupName = "Dust";
        effectLayer.uniformFrames = true;
        effectLayer.frameDuration = 50;
        effectLayer.position = ShakeOffsets.origin;
        int i = 0;
        while (i < 6) {
            EffectFrame effectFrame = new EffectFrame(effectLayer);
            effectFrame.regionIndex = i;
            effectLayer.frames.add(effectFrame);
            ++i;
        }
        effectLayer.computeDurations();
        SceneHolder.screen.addEffect(1, effectLayer);
        SceneHolder.screen.startAll();
        // pauseGroup holds the BombMove layer; renderGame updates it while a kind-4 throw is out
        // and updateGame stops it when that throw ends.
        PauseFlags.pauseGroup = new EffectRenderer(GameScreen.batch);
        PauseFlags.paused = false;
        EffectLayer effectLayer2 = new EffectLayer();
        effectLayer2.key = 1;
        effectLayer2.looping = true;
        effectLayer2.regionName = "Game/pack";
        effectLayer2.groupName = "BombMove";
        effectLayer2.uniformFrames = true;
        effectLayer2.frameDuration = 50;
        effectLayer2.position = PenguinController.penguinPos;
        int j = 0;
        while (j < 2) {
            EffectFrame effectFrame2 = new EffectFrame(effectLayer2);
            effectFrame2.regionIndex = j;
            effectLayer2.frames.add(effectFrame2);
            ++j;
        }
        effectLayer2.computeDurations();
        PauseFlags.pauseGroup.addEffect(1, effectLayer2);
        // musicGroup holds the boomerang layer, updated while a kind-1 throw is out and stopped
        // when it ends.
        MusicState.musicGroup = new EffectRenderer(GameScreen.batch);
        MusicState.musicOn = false;
        EffectLayer effectLayer3 = new EffectLayer();
        effectLayer3.key = 1;
        effectLayer3.looping = true;
        effectLayer3.keepLast = false;
        effectLayer3.regionName = "Game/pack";
        effectLayer3.groupName = "boomerang";
        effectLayer3.uniformFrames = true;
        // Frame duration 24 here against 50 for the other three layers.
        effectLayer3.frameDuration = 24;
        effectLayer3.position = PenguinController.penguinPos;
        int k = 0;
        while (k < 3) {
            EffectFrame effectFrame3 = new EffectFrame(effectLayer3);
            effectFrame3.regionIndex = k;
            effectLayer3.frames.add(effectFrame3);
            ++k;
        }
        effectLayer3.computeDurations();
        MusicState.musicGroup.addEffect(1, effectLayer3);
        // The blast group plays once, at FooterOrigin.origin until a kind-4 throw ends and
        // renderGame moves it to the stored hit rectangle.
        FontFlags.font = new EffectRenderer(GameScreen.batch);
        FontFlags.paused = false;
        EffectLayer effectLayer4 = new EffectLayer();
        effectLayer4.key = 1;
        effectLayer4.looping = false;
        effectLayer4.keepLast = false;
        effectLayer4.regionName = "Game/pack";
        effectLayer4.groupName = "BombBlast";
        effectLayer4.uniformFrames = true;
        effectLayer4.frameDuration = 50;
        effectLayer4.position = FooterOrigin.origin;
        int l = 0;
        while (l < 9) {
            EffectFrame effectFrame4 = new EffectFrame(effectLayer4);
            effectFrame4.regionIndex = l;
            effectLayer4.frames.add(effectFrame4);
            ++l;
        }
        ((EffectFrame)effectLayer4.frames.get(0)).soundName = "Audio/Sound/Game/blow.ogg";
        effectLayer4.computeDurations();
        FontFlags.font.addEffect(1, effectLayer4);
        // isFlying and canJump hold this frame's input; hintShown and hasLanded hold the previous
        // frame's, as setTouchState fills them.
        PenguinController.isFlying = false;
        PenguinController.canJump = false;
        PenguinController.hintShown = false;
        PenguinController.hasLanded = false;
        PenguinController.setState(1);
        ModeController.applyMode(PenguinController.state);
        PenguinController.setBaseY(PenguinController.basePos.y);
    }

    /**
     * Appends a kind-0 obstacle at the given point, passing 0 for the platform start and end that
     * updateGame otherwise supplies.
     */
    public static void addEnemy(final float x, final float y) {
        enemies.add(ObstacleSpawner.createObstacle(0, x, y, 0.0f, 0.0f));
    }

    /**
     * Moves the stored input into the previous-frame fields before storing the new values, so
     * updateGame can tell a fresh press (isFlying true, hintShown false) from a held one. A second
     * call before updateGame replaces the previous-frame values with the first call's input.
     */
    public static void setTouchState(final boolean flying, final boolean jumping) {
        PenguinController.hintShown = PenguinController.isFlying;
        PenguinController.hasLanded = PenguinController.canJump;
        PenguinController.isFlying = flying;
        PenguinController.canJump = jumping;
    }

    /**
     * Ends a run: clears the lists, nulls the shared positions and effect groups, so updateGame
     * and renderGame must not run again before startGame, and stops ElapsedTimer slots 1 and 2 and
     * Stopwatch slots 3 and 4.
     */
    public static void releaseGame() {
        platforms.clear();
        enemies.clear();
        props.clear();
        PenguinController.basePos = null;
        PenguinController.penguinPos = null;
        PenguinController.targetPos = null;
        PenguinController.shadowPos = null;
        SceneHolder.screen.clear();
        SceneHolder.screen = null;
        PauseFlags.pauseGroup.clear();
        PauseFlags.pauseGroup = null;
        MusicState.musicGroup.clear();
        MusicState.musicGroup = null;
        FontFlags.font.clear();
        FontFlags.font = null;
        PenguinController.penguinBox = null;
        PenguinController.shadowBox = null;
        ElapsedTimer.stop(1);
        ElapsedTimer.stop(2);
        Stopwatch.stop(3);
        Stopwatch.stop(4);
        // Pickups still active at 1.5 go through the same trigger calls updateGame makes when they
        // time out or the penguin is hit.
        if (PenguinController.boostOneTimer == 1.5f) {
            PenguinController.triggerBoostOne();
        }
        if (PenguinController.boostTwoTimer == 1.5f) {
            PenguinController.triggerBoostTwo();
        }
        if (ElapsedTimer.isPaused()) {
            PenguinController.clearItems();
        }
        UiLayout.setGameHudTouchable(false);
        ParticlePool.resetPool();
    }

    /**
     * One frame of play. frameDelta is fixed first and every later step scrolls by it; the state
     * machine then moves basePos before throws, ground contact, landing, pickups and enemies are
     * tested; the animation mode comes from the state that results; and platforms, props and
     * enemies are appended on the right and culled on the left last.
     */
    public static void updateGame() {
        // cleared when the last platform is still too far to the right for a new one
        boolean spawnedPlatform = true;
        // This is the scroll distance for this frame. Phase 3 freezes the world. Phase 1 also
        // scales by phaseOneSpeedFactor, which the distance bands below lower to 0.8 and 0.7. Phase 2 uses
        // jetSpeedFactor in place of boostTwoTimer.
        switch (PenguinController.jumpPhase) {
            case 0: {
                GameWorld.frameDelta = Settings.speed / 60 * PenguinController.boostTwoTimer;
                break;
            }
            case 1: {
                GameWorld.frameDelta = Settings.speed / 60 * PenguinController.boostTwoTimer * PlayerStats.phaseOneSpeedFactor;
                break;
            }
            case 2: {
                GameWorld.frameDelta = Settings.speed / 60 * PlayerStats.jetSpeedFactor;
                break;
            }
            case 3: {
                GameWorld.frameDelta = 0.0f;
                break;
            }
        }
        // Caps the per-frame scroll at 500, whatever speed and the phase factors multiply to.
        if (GameWorld.frameDelta > 500.0f) {
            GameWorld.frameDelta = 500.0f;
        }
        // distance accumulates the total scrolled, and the bands below read it.
        Settings.distance += GameWorld.frameDelta;
        // speed, which drives frameDelta, grows by one for every 150 units scrolled in three
        // bands: up to 25000, from 50000 to 75000, and from 100000 to 150000. Between 200000 and
        // 300000 it grows by one every 200 units. The bands in between change nothing.
        if (Settings.distance > 300000.0f) {
        }
        else if (Settings.distance > 200000.0f) {
            // phaseOneSpeedFactor is only written in the three active bands, so it stays 1.0
            // through 50000, 0.8 from 50000 to 200000, and 0.7 beyond.
            PlayerStats.phaseOneSpeedFactor = 0.7f;
            // speedAccum is not cleared in the idle bands, so a remainder left from one active
            // band carries into the next.
            GameWorld.speedAccum += GameWorld.frameDelta;
            if (GameWorld.speedAccum > 200.0f) {
                ++Settings.speed;
                GameWorld.speedAccum = 0.0f;
            }
        }
        else if (Settings.distance > 150000.0f) {
        }
        else if (Settings.distance > 100000.0f) {
            GameWorld.speedAccum += GameWorld.frameDelta;
            if (GameWorld.speedAccum > 150.0f) {
                ++Settings.speed;
                GameWorld.speedAccum = 0.0f;
            }
        }
        else if (Settings.distance > 75000.0f) {
        }
        else if (Settings.distance > 50000.0f) {
            PlayerStats.phaseOneSpeedFactor = 0.8f;
            GameWorld.speedAccum += GameWorld.frameDelta;
            if (GameWorld.speedAccum > 150.0f) {
                ++Settings.speed;
                GameWorld.speedAccum = 0.0f;
            }
        }
        else if (Settings.distance > 25000.0f) {
        }
        else {
            PlayerStats.phaseOneSpeedFactor = 1.0f;
            GameWorld.speedAccum += GameWorld.frameDelta;
            if (GameWorld.speedAccum > 150.0f) {
                ++Settings.speed;
                GameWorld.speedAccum = 0.0f;
            }
        }
        // The obstacle spawn distance, compared against platform x further down, advances by the
        // same frameDelta.
        ObstacleSpawner.advanceSpawnDistance(GameWorld.frameDelta);
        // Only whole units are applied. With frameDelta 7 the carry gains 1.4 a frame, so the
        // strips move 1, 1, 2, 1, 2 over five frames, 7 in all, and the carry returns to 0.
        GameWorld.backgroundScrollAccum += GameWorld.frameDelta / 5.0f;
        if (GameWorld.backgroundScrollAccum >= 1.0f) {
            int i = 0;
            while (i < 3) {
                backgroundStrips[i].x -= (float)(int)GameWorld.backgroundScrollAccum;
                ++i;
            }
            GameWorld.backgroundScrollAccum -= (float)(int)GameWorld.backgroundScrollAccum;
        }
        // the strip that left the screen moves to the right end
        if (GameWorld.backgroundStrips[1].x < 0.0f) {
            // Slot 3 holds the old first strip while the other two shift down; it then becomes the
            // last, 426 past the new middle. From -239, 187, 613, after 188 units of movement the
            // strips sit at -427, -1, 425, and the old first moves to 851.
            GameWorld.backgroundStrips[3] = GameWorld.backgroundStrips[0];
            GameWorld.backgroundStrips[0] = GameWorld.backgroundStrips[1];
            GameWorld.backgroundStrips[1] = GameWorld.backgroundStrips[2];
            GameWorld.backgroundStrips[2] = GameWorld.backgroundStrips[3];
            GameWorld.backgroundStrips[3] = null;
            GameWorld.backgroundStrips[2].x = GameWorld.backgroundStrips[1].x + 426.0f;
        }
        // Ground strips move at a tenth of the scroll, half the cloud rate, with the same
        // whole-unit carry.
        GameWorld.groundScrollAccum += GameWorld.frameDelta / 10.0f;
        if (GameWorld.groundScrollAccum >= 1.0f) {
            int j = 0;
            while (j < 3) {
                groundStrips[j].x -= (float)(int)GameWorld.groundScrollAccum;
                ++j;
            }
            GameWorld.groundScrollAccum -= (float)(int)GameWorld.groundScrollAccum;
        }
        // Same rotation as the clouds, using the 506 spacing the ground strips start with.
        if (GameWorld.groundStrips[1].x < 0.0f) {
            GameWorld.groundStrips[3] = GameWorld.groundStrips[0];
            GameWorld.groundStrips[0] = GameWorld.groundStrips[1];
            GameWorld.groundStrips[1] = GameWorld.groundStrips[2];
            GameWorld.groundStrips[2] = GameWorld.groundStrips[3];
            GameWorld.groundStrips[3] = null;
            GameWorld.groundStrips[2].x = GameWorld.groundStrips[1].x + 506.0f;
        }
        ParticlePool.updateParticles(GameWorld.frameDelta);
        int k = 0;
        // Platforms and props keep world positions in their tint rectangles and slide left by
        // frameDelta; updateGame never changes basePos.x, so the world moves past the penguin.
        while (k < GameWorld.platforms.size) {
            ((ShadowSprite)GameWorld.platforms.get(k)).tint.x -= GameWorld.frameDelta;
            ++k;
        }
        int l = 0;
        while (l < GameWorld.props.size) {
            ((TintedSprite)GameWorld.props.get(l)).tint.x -= GameWorld.frameDelta;
            ++l;
        }
        int m = 0;
        // Enemies move themselves through Actor.update with the same frameDelta.
        while (m < GameWorld.enemies.size) {
            ((Actor)GameWorld.enemies.get(m)).update(GameWorld.frameDelta);
            ++m;
        }
        // An active pickup runs until its ElapsedTimer slot reports 10000 or more, then the
        // matching trigger call runs.
        if (PenguinController.boostOneTimer == 1.5f && ElapsedTimer.getElapsedSeconds(1) >= 10000L) {
            PenguinController.triggerBoostOne();
        }
        if (PenguinController.boostTwoTimer == 1.5f && ElapsedTimer.getElapsedSeconds(2) >= 10000L) {
            PenguinController.triggerBoostTwo();
        }
        // Slot 7 is checked only while isPaused reports true; at 1000 or more the items are
        // cleared.
        if (ElapsedTimer.isPaused() && ElapsedTimer.getElapsedSeconds(7) >= 1000L) {
            PenguinController.clearItems();
        }
        // After a hit, weaponReady stays false until Stopwatch 3 reaches 1000; this blocks the
        // energy refill and the start of a rise or glide. Clearing pendingBoost also ends the hurt
        // animation modes 11 and 12.
        if (!PenguinController.weaponReady && Stopwatch.getElapsedMillis(3) >= 1000) {
            Stopwatch.stop(3);
            PenguinController.weaponReady = true;
            PenguinController.pendingBoost = false;
            OverlayLayer.overlayGroup.stopAll();
        }
        // The window after a throw runs on Stopwatch 4, restarted below. jumpReady comes back here
        // only when boostUsed is false, which the melee hit sets; a ranged throw waits for its
        // projectile to finish.
        if (PenguinController.jumpPending && Stopwatch.getElapsedMillis(4) >= 300) {
            Stopwatch.stop(4);
            PenguinController.jumpPending = false;
            if (!PenguinController.boostUsed) {
                PenguinController.jumpReady = true;
            }
        }
        // States as this switch handles them: 1 on a platform, 2 rising after a fresh press, 3
        // gliding on energy, 4 boosting, 5 falling, 6 falling after the last life. Each fall step
        // adds 0.8333333 to flySpeed and drops basePos.y by the new value, so from flySpeed 0 the
        // drops run 0.83, 1.67, 2.5 and keep growing.
        switch (PenguinController.state) {
            case 1: {
                // State 1 is switched to 5 at once; the landing check further down switches a
                // falling penguin that still overlaps a platform back to 1 and resets its height,
                // so standing is re-checked every frame.
                PenguinController.setState(5);
                if (PenguinController.weaponReady && PlayerStats.energy < 400) {
                    // Energy refills while running, never past 400. With speed at 450,
                    // distance under 300 and boostTwoTimer at 1, wingTimer gains 7.5 per frame,
                    // so one point is added every 6 to 7 frames.
                    PenguinController.wingTimer += ((float)Settings.speed + (int)Settings.distance / 300) / 60.0f * PenguinController.boostTwoTimer;
                    // The remainder past 50 is kept, so refill gets faster as speed and distance
                    // grow: at speed 600 and distance 30000 the gain is (600 + 100) / 60, about
                    // 11.7 a frame.
                    if (PenguinController.wingTimer >= 50.0f) {
                        PenguinController.wingTimer -= 50.0f;
                        ++PlayerStats.energy;
                    }
                }
                // A fresh press while the weapon is ready starts a rise of 8.333333 a frame,
                // counted in jumpTimer.
                if (PenguinController.isFlying && !PenguinController.hintShown && PenguinController.weaponReady) {
                    PenguinController.setState(2);
                    PenguinController.jumpTimer += 8.333333f;
                    PenguinController.shiftBaseY(8.333333f);
                }
                else {
                    PenguinController.shiftBaseY(-(PenguinController.flySpeed += 0.8333333f));
                }
                PenguinController.tryJump();
                break;
            }
            case 2: {
                // A held press keeps rising until the penguin's top reaches the 450 ceiling or
                // jumpTimer reaches 200 × boostOneTimer, 300 with the spring pickup; the last step
                // is cut short to land exactly on the limit, then the penguin falls.
                if (PenguinController.isFlying && PenguinController.hintShown) {
                    if (PenguinController.basePos.y + PenguinController.currentPose.height + 8.333333f >= 450.0f) {
                        if (PenguinController.basePos.y + PenguinController.currentPose.height >= 450.0f) {
                            PenguinController.setState(5);
                            PenguinController.shiftBaseY(-(PenguinController.flySpeed += 0.8333333f));
                        }
                        else {
                            PenguinController.shiftBaseY(450.0f - PenguinController.basePos.y - PenguinController.currentPose.height);
                            PenguinController.setState(5);
                        }
                    }
                    else if (PenguinController.jumpTimer + 8.333333f >= 200.0f * PenguinController.boostOneTimer) {
                        // At jumpTimer 195 with boostOneTimer 1, a full step would reach 203.33,
                        // so the shift is 5 and the state becomes falling; jumpTimer itself is not
                        // advanced on that step.
                        if (PenguinController.jumpTimer >= 200.0f * PenguinController.boostOneTimer) {
                            PenguinController.setState(5);
                            PenguinController.shiftBaseY(-(PenguinController.flySpeed += 0.8333333f));
                        }
                        else {
                            PenguinController.shiftBaseY(200.0f * PenguinController.boostOneTimer - PenguinController.jumpTimer);
                            PenguinController.setState(5);
                        }
                    }
                    else {
                        PenguinController.jumpTimer += 8.333333f;
                        PenguinController.shiftBaseY(8.333333f);
                    }
                }
                else if (PenguinController.isFlying && !PenguinController.hintShown) {
                    if (PlayerStats.energy > 0) {
                        PenguinController.setState(3);
                        PenguinController.jumpTimer += 8.333333f;
                        PenguinController.shiftBaseY(8.333333f);
                    }
                    else {
                        PenguinController.setState(5);
                        PenguinController.shiftBaseY(-(PenguinController.flySpeed += 0.8333333f));
                    }
                }
                else {
                    // After release the rise still runs until jumpTimer reaches 100, with the same
                    // shortened last step, so even a tap lifts the penguin 100.
                    if (PenguinController.jumpTimer > 100.0f) {
                        PenguinController.setState(5);
                        PenguinController.shiftBaseY(-(PenguinController.flySpeed += 0.8333333f));
                    }
                    else if (PenguinController.jumpTimer + 8.333333f < 100.0f) {
                        PenguinController.jumpTimer += 8.333333f;
                        PenguinController.shiftBaseY(8.333333f);
                    }
                    else {
                        PenguinController.shiftBaseY(100.0f - PenguinController.jumpTimer);
                        PenguinController.setState(5);
                    }
                }
                PenguinController.tryJump();
                break;
            }
            case 3: {
                // spends energy while gliding; an empty tank ends the glide
                glide: {
                    // When energy is at 1, one unit of the LevelFlags.milk reserve adds 200. At 0
                    // the glide ends and the energy step below is skipped.
                    if (PlayerStats.energy > 1) {
                        PlayerStats.energy += 0;
                    }
                    else if (PlayerStats.energy == 1) {
                        PlayerStats.energy += 0;
                        if (LevelFlags.milk > 0) {
                            --LevelFlags.milk;
                            PlayerStats.energy += 200;
                            PenguinController.equipItem(1);
                        }
                    }
                    else {
                        PenguinController.setState(5);
                        PenguinController.shiftBaseY(-(PenguinController.flySpeed += 0.8333333f));
                        break glide;
                    }
                    // glideTimer gains 0.8333333 a frame and each time it reaches 1 one energy is
                    // spent, so a glide costs about five energy every six frames.
                    PenguinController.glideTimer += 0.8333333f;
                    if (PenguinController.glideTimer >= 1.0f) {
                        if (PlayerStats.energy > 1) {
                            --PenguinController.glideTimer;
                            --PlayerStats.energy;
                        }
                        else if (PlayerStats.energy == 1) {
                            --PenguinController.glideTimer;
                            --PlayerStats.energy;
                            if (LevelFlags.milk > 0) {
                                --LevelFlags.milk;
                                PlayerStats.energy += 200;
                            }
                        }
                        else {
                            PenguinController.setState(5);
                            PenguinController.shiftBaseY(-(PenguinController.flySpeed += 0.8333333f));
                        }
                    }
                }
                // While the press is held the glide runs in three stages tracked by flyStage: a
                // rise to jumpTimer 60 or the ceiling, a dip of 20 at 12.5 a frame, then a climb
                // of 6.6666665 a frame capped at the ceiling. Letting go falls.
                if (PenguinController.isFlying) {
                    switch (PenguinController.flyStage) {
                        case 1: {
                            if (PenguinController.basePos.y + PenguinController.currentPose.height + 8.333333f >= 450.0f) {
                                if (PenguinController.basePos.y + PenguinController.currentPose.height >= 450.0f) {
                                    PenguinController.flyStage = 2;
                                    PenguinController.fallTimer += 12.5f;
                                    PenguinController.shiftBaseY(-12.5f);
                                    break;
                                }
                                PenguinController.shiftBaseY(450.0f - PenguinController.basePos.y - PenguinController.currentPose.height);
                                PenguinController.flyStage = 2;
                                break;
                            }
                            else if (PenguinController.jumpTimer + 8.333333f >= 60.0f) {
                                PenguinController.shiftBaseY(60.0f - PenguinController.jumpTimer);
                                PenguinController.flyStage = 2;
                                break;
                            }
                            else {
                                PenguinController.jumpTimer += 8.333333f;
                                PenguinController.shiftBaseY(8.333333f);
                                break;
                            }
                        }
                        case 2: {
                            if (PenguinController.basePos.y + 12.5f <= 0.0f) {
                                if (PenguinController.basePos.y <= 0.0f) {
                                    PenguinController.flyStage = 3;
                                    // The dip ends at y 0 as well as at the full 20, whichever
                                    // comes first, and both paths enter stage 3 through
                                    // setPhase(1).
                                    PenguinController.setPhase(1);
                                    PenguinController.shiftBaseY(6.6666665f);
                                    break;
                                }
                                PenguinController.shiftBaseY(0.0f - PenguinController.basePos.y);
                                PenguinController.flyStage = 3;
                                PenguinController.setPhase(1);
                                break;
                            }
                            else if (PenguinController.fallTimer + 12.5f >= 20.0f) {
                                PenguinController.shiftBaseY(-(20.0f - PenguinController.fallTimer));
                                PenguinController.flyStage = 3;
                                PenguinController.setPhase(1);
                                break;
                            }
                            else {
                                PenguinController.fallTimer += 12.5f;
                                PenguinController.shiftBaseY(-12.5f);
                                break;
                            }
                        }
                        case 3: {
                            // Above the ceiling the penguin is set to 450 minus its pose height;
                            // within one step it closes the gap; otherwise it climbs a full step.
                            if (PenguinController.basePos.y + PenguinController.currentPose.height >= 450.0f) {
                                PenguinController.setBaseY(450.0f - PenguinController.currentPose.height);
                                break;
                            }
                            else if (PenguinController.basePos.y + PenguinController.currentPose.height + 6.6666665f >= 450.0f) {
                                PenguinController.shiftBaseY(450.0f - PenguinController.basePos.y - PenguinController.currentPose.height);
                                break;
                            }
                            else {
                                PenguinController.shiftBaseY(6.6666665f);
                                break;
                            }
                        }
                    }
                }
                else if (!PenguinController.isFlying) {
                    PenguinController.setState(5);
                    PenguinController.shiftBaseY(-(PenguinController.flySpeed += 0.8333333f));
                }
                PenguinController.tryJump();
                break;
            }
            case 4: {
                // The boost ends once distance is 7500 past jetStartDistance. Up to 7000 past,
                // jetSpeedFactor is 5; after that it is 2 and the penguin climbs to the ceiling.
                // jetSpeedFactor is the factor frameDelta uses when jumpPhase is 2.
                if (Settings.distance - PenguinController.jetStartDistance >= 7500.0f) {
                    PenguinController.setPhase(0);
                    PenguinController.setState(5);
                    PenguinController.shiftBaseY(-(PenguinController.flySpeed += 0.8333333f));
                    break;
                }
                else if (Settings.distance - PenguinController.jetStartDistance >= 7000.0f) {
                    // In the last 500 of the boost the penguin climbs 6 a frame and is held with
                    // its top at 450.
                    PlayerStats.jetSpeedFactor = 2;
                    if (PenguinController.basePos.y + PenguinController.currentPose.height < 450.0f) {
                        PenguinController.shiftBaseY(6.0f);
                    }
                    if (PenguinController.basePos.y + PenguinController.currentPose.height >= 450.0f) {
                        PenguinController.setBaseY(450.0f - PenguinController.currentPose.height);
                    }
                    break;
                }
                else {
                    PlayerStats.jetSpeedFactor = 5;
                    break;
                }
            }
            case 5: {
                // Falling: a fresh press with the weapon ready starts a glide if there is energy;
                // otherwise the fall keeps accelerating.
                if (PenguinController.isFlying && !PenguinController.hintShown && PenguinController.weaponReady) {
                    if (PlayerStats.energy > 0) {
                        PenguinController.setState(3);
                        PenguinController.jumpTimer += 8.333333f;
                        PenguinController.shiftBaseY(8.333333f);
                    }
                    else {
                        PenguinController.shiftBaseY(-(PenguinController.flySpeed += 0.8333333f));
                    }
                }
                else {
                    PenguinController.shiftBaseY(-(PenguinController.flySpeed += 0.8333333f));
                }
                PenguinController.tryJump();
                break;
            }
            case 6: {
                // The last-life fall lasts until Stopwatch 6 reports 1200, then touchingGround
                // makes isGameOver true.
                if (Stopwatch.getElapsedMillis(6) >= 1200) {
                    Stopwatch.stop(6);
                    PenguinController.touchingGround = true;
                    break;
                }
                PenguinController.shiftBaseY(-(PenguinController.flySpeed += 0.8333333f));
                break;
            }
        }
        // These layout points follow basePos.y each frame, and the cloud start point follows
        // basePos plus its drift.
        GameOverLayout.leftButtonPos.y = PenguinController.basePos.y;
        GameOverLayout.rightButtonPos.y = PenguinController.basePos.y;
        SpawnLayout.SPAWN_LEFT.y = PenguinController.basePos.y;
        SpawnLayout.SPAWN_RIGHT.y = PenguinController.basePos.y;
        CloudOffsets.cloudStart.x = PenguinController.basePos.x + CloudOffsets.cloudDrift.x;
        CloudOffsets.cloudStart.y = PenguinController.basePos.y + CloudOffsets.cloudDrift.y;
        // jumpTriggered is consumed here once per request; the block clears it at the end.
        if (PenguinController.jumpTriggered) {
            // nearest live enemy ahead of the penguin within throwing range
            int i = 0;
            while (i < GameWorld.enemies.size) {
                // The range runs from the penguin's front edge to LevelFlags.armsLevel × 100
                // past it. Of the enemies in range, the one with the smallest bounds.x wins.
                if (!((Actor)GameWorld.enemies.get(i)).dead && ((Actor)GameWorld.enemies.get(i)).bounds.x > PenguinController.basePos.x + PenguinController.currentPose.width && ((Actor)GameWorld.enemies.get(i)).bounds.x <= PenguinController.basePos.x + PenguinController.currentPose.width + LevelFlags.armsLevel * 100 && !((Actor)GameWorld.enemies.get(i)).dead && (GameWorld.targetIndex == -1 || ((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).bounds.x > ((Actor)GameWorld.enemies.get(i)).bounds.x)) {
                    GameWorld.targetIndex = i;
                }
                ++i;
            }
            if (GameWorld.targetIndex != -1) {
                // A target within 30 of the front edge is hit in melee: it dies at once and
                // boostUsed false lets the throw window end the throw. With armsLevel 2 and the
                // front edge at 260, enemies at 270 and 400 are both in range up to 460; 270 wins
                // and is within 30, so it dies now.
                if (((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).bounds.x > PenguinController.basePos.x + PenguinController.currentPose.width && ((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).bounds.x <= PenguinController.basePos.x + PenguinController.currentPose.width + 30.0f) {
                    PenguinController.boostUsed = false;
                    ((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).kill();
                    AudioPlayer.play("Audio/Sound/Game/melee.ogg");
                    GameWorld.targetIndex = -1;
                }
                else {
                    // Farther targets get a homing projectile; marking the enemy hurt means
                    // touching it later will not cost a life or an amulet.
                    PenguinController.boostUsed = true;
                    ((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).hurt = true;
                    PenguinController.playWeaponSound();
                    PenguinController.setTargetPos(((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).bounds.x, ((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).bounds.y);
                }
            }
            else {
                // With no target the projectile flies straight ahead to the full range at the
                // penguin's height.
                PenguinController.boostUsed = true;
                PenguinController.playWeaponSound();
                PenguinController.setTargetPos(PenguinController.basePos.x + LevelFlags.armsLevel * 100, PenguinController.basePos.y);
            }
            // Stopwatch 4 is restarted for the throw window tested near the top of the method.
            Stopwatch.start(4, true);
            PenguinController.jumpTriggered = false;
        }
        // While a ranged throw is out (jumpReady false, boostUsed true) the projectile either
        // homes on the target or flies to targetPos; every ending sets jumpReady, and then the
        // effects for the throw kind are stopped or started.
        if (!PenguinController.jumpReady) {
            if (PenguinController.boostUsed) {
                if (GameWorld.targetIndex != -1) {
                    if (!((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).dead) {
                        // The step covers 3 × frameDelta split by the sum of the axis distances,
                        // not the straight-line distance: with the enemy centre 30 right and 10 up
                        // and frameDelta 7, stepX = 30 / 40 × 21 = 15.75 and stepY = 10 / 40 × 21
                        // = 5.25.
                        final float delta = GameWorld.frameDelta;
                        final float targetX = ((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).bounds.x + ((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).bounds.width / 2.0f;
                        final float targetBottom = ((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).bounds.y;
                        final float targetY = ((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).bounds.height / 2.0f + targetBottom;
                        PenguinController.targetPos.x = targetX;
                        PenguinController.targetPos.y = targetY;
                        final float distanceX = Math.abs(targetX - PenguinController.penguinPos.x);
                        final float distanceY = Math.abs(targetY - PenguinController.penguinPos.y);
                        // step toward the enemy's centre, split by distance on each axis
                        final float stepX = (targetX - PenguinController.penguinPos.x) / (distanceX + distanceY) * (3.0f * delta);
                        final float stepY = (targetY - PenguinController.penguinPos.y) / (distanceX + distanceY) * (3.0f * delta);
                        // travelled adds the full 3 × frameDelta each step; a homing throw that
                        // has not hit gives up at twice the range, a straight one at the range
                        // itself.
                        PenguinController.travelled = delta * 3.0f + PenguinController.travelled;
                        // angle is the step direction in degrees, which renderGame uses to rotate
                        // the Arms region and the renderer's frames.
                        PenguinController.angle = (float)(Math.atan2(stepY, stepX) * 180.0 / 3.141592653589793);
                        final Vector2 penguinPos = PenguinController.penguinPos;
                        penguinPos.x += stepX;
                        final Vector2 penguinPos2 = PenguinController.penguinPos;
                        penguinPos2.y += stepY;
                        final Rectangle shadowPos = PenguinController.shadowPos;
                        shadowPos.x = stepX + shadowPos.x;
                        final Rectangle shadowPos2 = PenguinController.shadowPos;
                        shadowPos2.y = stepY + shadowPos2.y;
                        final Rectangle bounds = ((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).bounds;
                        // The hit test uses shadowPos, which moved by the same step as penguinPos
                        // just above.
                        if (Viewport.overlaps(PenguinController.shadowPos, bounds)) {
                            // For throw kind 4 the blast position is the enemy's own bounds
                            // object, so renderGame keeps the blast on that enemy; the miss paths
                            // store a copy of shadowPos instead.
                            if (PenguinController.initialState == 4) {
                                FontFlags.position = ((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).bounds;
                            }
                            PenguinController.jumpReady = true;
                            ((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).kill();
                            GameWorld.targetIndex = -1;
                        }
                        else if (PenguinController.travelled >= LevelFlags.armsLevel * 100 * 2) {
                            if (PenguinController.initialState == 4) {
                                FontFlags.position = new Rectangle(PenguinController.shadowPos);
                            }
                            PenguinController.jumpReady = true;
                            GameWorld.targetIndex = -1;
                        }
                    }
                    else {
                        // If the target died some other way, the projectile is aimed at where it
                        // was and moved once; clearing targetIndex sends later frames to the
                        // straight-flight branch.
                        PenguinController.setTargetPos(((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).bounds.x, ((Actor)GameWorld.enemies.get(GameWorld.targetIndex)).bounds.y);
                        PenguinController.moveBy(GameWorld.frameDelta, true);
                        GameWorld.targetIndex = -1;
                    }
                }
                else {
                    // moveBy is passed false only when targetPos and penguinPos share the same y.
                    if (PenguinController.targetPos.y == PenguinController.penguinPos.y) {
                        PenguinController.moveBy(GameWorld.frameDelta, false);
                    }
                    else {
                        PenguinController.moveBy(GameWorld.frameDelta, true);
                    }
                    // A straight flight ends when targetPos lies inside shadowPos or travelled
                    // reaches the range.
                    if (Viewport.isScaledPointInRect(PenguinController.targetPos.x, PenguinController.targetPos.y, PenguinController.shadowPos) || PenguinController.travelled >= LevelFlags.armsLevel * 100) {
                        if (PenguinController.initialState == 4) {
                            FontFlags.position = new Rectangle(PenguinController.shadowPos);
                        }
                        PenguinController.jumpReady = true;
                    }
                }
            }
            // Once the throw is over the renderer group stops; kind 1 stops the boomerang, and
            // kind 4 stops BombMove and restarts the blast from its first frame, stopping it first
            // if it was still running.
            if (PenguinController.jumpReady) {
                RendererHolder.renderer.stopAll();
                switch (PenguinController.initialState) {
                    case 1: {
                        if (MusicState.musicOn) {
                            MusicState.musicGroup.stopAll();
                            MusicState.musicOn = false;
                            break;
                        }
                        break;
                    }
                    case 4: {
                        if (PauseFlags.paused) {
                            PauseFlags.pauseGroup.stopAll();
                            PauseFlags.paused = false;
                        }
                        if (FontFlags.paused) {
                            FontFlags.font.stopAll();
                            FontFlags.paused = false;
                        }
                        if (!FontFlags.paused) {
                            FontFlags.font.startAll();
                            FontFlags.paused = true;
                            break;
                        }
                        break;
                    }
                }
            }
        }
        // Touching groundBounds ends the run in any state; the death sound is skipped if the
        // penguin is already in the last-life fall.
        final Rectangle groundBounds = HitBounds.groundBounds;
        if (Viewport.overlaps(PenguinController.penguinBox, groundBounds)) {
            Stopwatch.stop(6);
            PenguinController.touchingGround = true;
            if (PenguinController.state != 6) {
                AudioPlayer.play("Audio/Sound/Game/penguindeath.ogg");
            }
            OverlayLayer.overlayGroup.stopAll();
        }
        int platformIndex = 0;
        // Only platforms with tint.x under 350 are tested, stopping at the first beyond, which
        // relies on the x order. A falling penguin whose shadow box overlaps one becomes state 1
        // at 65 above its tint.y; in state 6 only the fall speed and height reset and the state
        // stays.
        while (platformIndex < GameWorld.platforms.size && ((ShadowSprite)GameWorld.platforms.get(platformIndex)).tint.x < 350.0f) {
            final Rectangle tint = ((ShadowSprite)GameWorld.platforms.get(platformIndex)).tint;
            if (Viewport.overlaps(PenguinController.shadowBox, tint)) {
                if (PenguinController.state == 5) {
                    PenguinController.setState(1);
                    PenguinController.setBaseY(((ShadowSprite)GameWorld.platforms.get(platformIndex)).tint.y + 65.0f);
                    break;
                }
                if (PenguinController.state == 6) {
                    PenguinController.flySpeed = 0.0f;
                    PenguinController.setBaseY(((ShadowSprite)GameWorld.platforms.get(platformIndex)).tint.y + 65.0f);
                    break;
                }
            }
            ++platformIndex;
        }
        int index = 0;
        // Pickups are tested against penguinBox with the same 350 cut-off. A collected prop is
        // removed while the index still advances, so the prop that slides into its place waits
        // until the next frame.
        while (index < GameWorld.props.size && ((TintedSprite)GameWorld.props.get(index)).tint.x < 350.0f) {
            final Rectangle tint2 = ((TintedSprite)GameWorld.props.get(index)).tint;
            if (Viewport.overlaps(PenguinController.penguinBox, tint2)) {
                // Kind 0 increments LevelFlags.money, capped at 999999. Kind 1 adds 100 energy,
                // capped at 400. Kind 2 sets boostOneTimer to 1.5, raising the held-jump limit
                // from 200 to 300. Kind 3 sets boostTwoTimer to 1.5, which speeds scrolling and
                // energy refill. Kind 4 starts the boost state. Kind 5 cycles initialState through
                // 1 to 4.
                switch (((TintedSprite)GameWorld.props.get(index)).index) {
                    case 0: {
                        AudioPlayer.play("Audio/Sound/Game/gold.ogg");
                        ++LevelFlags.money;
                        if (LevelFlags.money > 999999) {
                            LevelFlags.money = 999999;
                        }
                        // The coin particle spawns 5 left of the prop's x, at its y.
                        ParticlePool.spawnParticle(new Vector2(((TintedSprite)GameWorld.props.get(index)).tint.x - 5.0f, ((TintedSprite)GameWorld.props.get(index)).tint.y));
                        break;
                    }
                    case 1: {
                        AudioPlayer.play("Audio/Sound/Game/ricesashimi.ogg");
                        PlayerStats.energy += 100;
                        if (PlayerStats.energy > 400) {
                            PlayerStats.energy = 400;
                            break;
                        }
                        break;
                    }
                    case 2: {
                        AudioPlayer.play("Audio/Sound/Game/spring.ogg");
                        ItemVisibility.showItem(2);
                        PenguinController.boostOneTimer = 1.5f;
                        ElapsedTimer.startOrRestart(1, true);
                        break;
                    }
                    case 3: {
                        AudioPlayer.play("Audio/Sound/Game/ricesashimi.ogg");
                        ItemVisibility.showItem(1);
                        PenguinController.boostTwoTimer = 1.5f;
                        ElapsedTimer.startOrRestart(2, true);
                        break;
                    }
                    case 4: {
                        AudioPlayer.play("Audio/Sound/Game/accelerate.ogg");
                        // Touching a boost pickup while already boosting plays the sound but
                        // leaves the state as it is.
                        if (PenguinController.state != 4) {
                            PenguinController.setState(4);
                            break;
                        }
                        break;
                    }
                    case 5: {
                        AudioPlayer.play("Audio/Sound/Game/scroll.ogg");
                        ++PenguinController.initialState;
                        if (PenguinController.initialState > 4) {
                            PenguinController.initialState = 1;
                            break;
                        }
                        break;
                    }
                }
                GameWorld.props.removeIndex(index);
            }
            ++index;
        }
        int enemyIndex = 0;
        // In the boost state, touching an enemy kills it. Otherwise one unit of
        // LevelFlags.amulets absorbs the hit, and failing that a life is lost. The hurt flag
        // makes each enemy cost at most one life.
        while (enemyIndex < GameWorld.enemies.size) {
            if (!((Actor)GameWorld.enemies.get(enemyIndex)).dead) {
                final Rectangle bounds2 = ((Actor)GameWorld.enemies.get(enemyIndex)).bounds;
                if (Viewport.overlaps(PenguinController.penguinBox, bounds2)) {
                    // While boosting, contact kills the enemy without costing an amulet or a life.
                    if (PenguinController.state == 4) {
                        ((Actor)GameWorld.enemies.get(enemyIndex)).kill();
                    }
                    else if (!((Actor)GameWorld.enemies.get(enemyIndex)).hurt && LevelFlags.amulets > 0) {
                        --LevelFlags.amulets;
                        ((Actor)GameWorld.enemies.get(enemyIndex)).hurt = true;
                        ((Actor)GameWorld.enemies.get(enemyIndex)).kill();
                        PenguinController.equipItem(2);
                    }
                    else if (!((Actor)GameWorld.enemies.get(enemyIndex)).hurt && !((Actor)GameWorld.enemies.get(enemyIndex)).dead) {
                        ((Actor)GameWorld.enemies.get(enemyIndex)).hurt = true;
                        --PlayerStats.lives;
                        // At zero lives the state becomes 6, the timed last-life fall; otherwise
                        // the penguin is knocked into a fall with the weapon locked for 1000, the
                        // hurt overlay started and any active pickups ended.
                        if (PlayerStats.lives <= 0) {
                            PenguinController.setState(6);
                        }
                        else {
                            PenguinController.pendingBoost = true;
                            AudioPlayer.play("Audio/Sound/Game/penguinhurt.ogg");
                            PenguinController.weaponReady = false;
                            Stopwatch.start(3, true);
                            OverlayLayer.overlayGroup.startAll();
                            if (PenguinController.boostOneTimer == 1.5f) {
                                PenguinController.triggerBoostOne();
                            }
                            if (PenguinController.boostTwoTimer == 1.5f) {
                                PenguinController.triggerBoostTwo();
                            }
                            if (ElapsedTimer.isPaused()) {
                                PenguinController.clearItems();
                            }
                            PenguinController.setState(5);
                        }
                    }
                }
            }
            ++enemyIndex;
        }
        // mode starts as the state and is remapped below for animation. The running sound is
        // started in state 1 when sound is on and it is not already playing, and stopped in every
        // other state.
        int mode = PenguinController.state;
        switch (mode) {
            case 1: {
                if (!MusicManager.isSoundOn() || AudioPlayer.get("Audio/Sound/Game/penguinrun.ogg", true).isPlaying()) {
                    break;
                }
                AudioPlayer.play("Audio/Sound/Game/penguinrun.ogg", false);
                break;
            }
            default: {
                if (AudioPlayer.get("Audio/Sound/Game/penguinrun.ogg", true).isPlaying()) {
                    AudioPlayer.stop("Audio/Sound/Game/penguinrun.ogg");
                    break;
                }
                break;
            }
        }
        // the animation mode combines the state with the throw and hurt flags
        if (mode != 6) {
            // Gliding during the throw window gives 10 for a ranged throw or 9 for melee, other
            // states give 8 or 7, and the hurt flag overrides both with 12 when standing or 11
            // otherwise; state 6 keeps mode 6.
            if (mode == 3) {
                if (PenguinController.jumpPending) {
                    if (PenguinController.boostUsed) {
                        mode = 10;
                    }
                    else {
                        mode = 9;
                    }
                }
            }
            else if (PenguinController.jumpPending) {
                if (PenguinController.boostUsed) {
                    mode = 8;
                }
                else {
                    mode = 7;
                }
            }
            if (PenguinController.pendingBoost) {
                if (PenguinController.state == 1) {
                    mode = 12;
                }
                else {
                    mode = 11;
                }
            }
        }
        ModeController.scrollHorizontal(PenguinController.basePos.x);
        ModeController.applyMode(mode);
        // The Dust group runs only while standing; loaded keeps it from being restarted every
        // frame.
        if (PenguinController.state == 1) {
            if (!SceneHolder.loaded) {
                SceneHolder.screen.startAll();
                SceneHolder.loaded = true;
            }
        }
        else {
            SceneHolder.screen.stopAll();
            SceneHolder.loaded = false;
        }
        // The batch group runs in modes 1, 6, 7, 8 and 12; BatchFlags.active makes startAll run
        // only on entering them.
        if (mode == 1 || mode == 7 || mode == 8 || mode == 12 || mode == 6) {
            if (!BatchFlags.active) {
                BatchFlags.batch.startAll();
                BatchFlags.active = true;
            }
        }
        else {
            BatchFlags.batch.stopAll();
            BatchFlags.active = false;
        }
        // a new platform is appended once the end of the last one comes into view
        if (((ShadowSprite)GameWorld.platforms.get(GameWorld.platforms.size - 1)).tint.x + ((ShadowSprite)GameWorld.platforms.get(GameWorld.platforms.size - 1)).tint.width <= 800.0f) {
            final Array platforms = GameWorld.platforms;
            // abs(nextInt() % 100) lies in 0 to 99, giving width 100 at 25% and 200, 400, 800,
            // 1000 and 1200 at 15% each.
            int width = Math.abs(Viewport.random.nextInt() % 100);
            if (width < 25) {
                width = 100;
            }
            else if (width < 40) {
                width = 200;
            }
            else if (width < 55) {
                width = 400;
            }
            else if (width < 70) {
                width = 800;
            }
            else if (width < 85) {
                width = 1000;
            }
            else if (width < 100) {
                width = 1200;
            }
            else {
                width = 0;
            }
            final int randomHeight = RandomSpeedRoller.randomHeight();
            // Gap chances: 50, 100 and 200 at 15% each, 300 and 500 at 20% each, 700 at 15%.
            int gap = Math.abs(Viewport.random.nextInt() % 100);
            if (gap < 15) {
                gap = 50;
            }
            else if (gap < 30) {
                gap = 100;
            }
            else if (gap < 45) {
                gap = 200;
            }
            else if (gap < 65) {
                gap = 300;
            }
            else if (gap < 85) {
                gap = 500;
            }
            else if (gap < 100) {
                gap = 700;
            }
            else {
                gap = 0;
            }
            int type = 0;
            // The new platform starts one gap past the last one's end: a last platform at x 300 of
            // width 500 ends at 800, which triggers a spawn, and with gap 200 the new one starts
            // at 1000.
            float x = ((ShadowSprite)GameWorld.platforms.get(GameWorld.platforms.size - 1)).tint.x + ((ShadowSprite)GameWorld.platforms.get(GameWorld.platforms.size - 1)).tint.width + gap;
            // type follows width in the same order, 100 → 0 through 1200 → 5, matching the (5,
            // 1200) platforms startGame builds.
            switch (width) {
                case 100: {
                    type = 0;
                    break;
                }
                case 200: {
                    type = 1;
                    break;
                }
                case 400: {
                    type = 2;
                    break;
                }
                case 800: {
                    type = 3;
                    break;
                }
                case 1000: {
                    type = 4;
                    break;
                }
                case 1200: {
                    type = 5;
                    break;
                }
                default: {
                    type = 0;
                    break;
                }
            }
            // The height here is randomHeight() + 1, where startGame uses randomHeight()
            // unchanged.
            platforms.add(new ShadowSprite(type, x, randomHeight + 1, width));
        }
        else {
            spawnedPlatform = false;
        }
        // After a new platform, props are laid over it and the gap before it, then at most one
        // obstacle is placed 65 above its tint.y: at the platform start if the spawn distance is
        // already behind it (at the spawn distance for kind 4), or at the spawn distance if that
        // falls inside the platform.
        if (spawnedPlatform) {
            extendPlatforms();
            float start = ((ShadowSprite)GameWorld.platforms.get(GameWorld.platforms.size - 1)).tint.x;
            final float end = start + ((ShadowSprite)GameWorld.platforms.get(GameWorld.platforms.size - 1)).tint.width;
            if (ObstacleSpawner.spawnDistance < start) {
                final int pickRandomKind = ObstacleSpawner.pickRandomKind();
                if (pickRandomKind == 4) {
                    GameWorld.enemies.add(ObstacleSpawner.createObstacle(pickRandomKind, ObstacleSpawner.spawnDistance, ((ShadowSprite)GameWorld.platforms.get(GameWorld.platforms.size - 1)).tint.y + 65.0f, start, end));
                    ObstacleSpawner.increaseSpawnDistance();
                }
                else {
                    GameWorld.enemies.add(ObstacleSpawner.createObstacle(pickRandomKind, start, ((ShadowSprite)GameWorld.platforms.get(GameWorld.platforms.size - 1)).tint.y + 65.0f, start, end));
                    ObstacleSpawner.increaseSpawnDistance();
                }
            }
            else if (ObstacleSpawner.spawnDistance < end) {
                GameWorld.enemies.add(ObstacleSpawner.createObstacle(ObstacleSpawner.pickRandomKind(), ObstacleSpawner.spawnDistance, ((ShadowSprite)GameWorld.platforms.get(GameWorld.platforms.size - 1)).tint.y + 65.0f, start, end));
                ObstacleSpawner.increaseSpawnDistance();
            }
        }
        // At most one platform, prop and enemy are culled per frame, each from the front of its
        // list: a platform once its right edge reaches 0, a prop or enemy at x -100.
        if (((ShadowSprite)GameWorld.platforms.get(0)).tint.width + ((ShadowSprite)GameWorld.platforms.get(0)).tint.x <= 0.0f) {
            GameWorld.platforms.removeIndex(0);
        }
        if (((TintedSprite)GameWorld.props.get(0)).tint.x <= -100.0f) {
            GameWorld.props.removeIndex(0);
        }
        if (GameWorld.enemies.size > 0 && ((Actor)GameWorld.enemies.get(0)).bounds.x <= -100.0f) {
            GameWorld.enemies.removeIndex(0);
            // A tracked target moves down with the rest of the list.
            if (GameWorld.targetIndex != -1) --GameWorld.targetIndex;
        }
    }

    /**
     * Draws back to front: the fixed backdrop, BackgroundTwo strips, cloud strips, platforms,
     * props, the particle pool, enemies, then the effect groups. Effect origins are copied from
     * basePos and penguinPos here, so they show where the last updateGame left them.
     */
    public static void renderGame() {
        ShakeDrawer.drawFontGlyph("Game/pack", "BackgroundThree", OriginHolder.startPosition);
        ShakeDrawer.drawFontText("Game/pack", "BackgroundTwo", 0, ScrollPositions.leftBackgroundPos);
        ShakeDrawer.drawFontText("Game/pack", "BackgroundTwo", 1, ScrollPositions.centerBackgroundPos);
        ShakeDrawer.drawFontText("Game/pack", "BackgroundTwo", 2, ScrollPositions.rightBackgroundPos);
        if (PenguinController.state == 4) {
            ShakeDrawer.drawFontGlyph("Game/pack", "jetingbgone", ParallaxOffsets.cloudOffsetLeft);
            ShakeDrawer.drawFontGlyph("Game/pack", "jetingbgone", ParallaxOffsets.cloudOffsetMiddle);
            ShakeDrawer.drawFontGlyph("Game/pack", "jetingbgone", ParallaxOffsets.cloudOffsetRight);
        }
        else {
            ShakeDrawer.drawFontGlyph("Game/pack", "BackgroundOne", ParallaxOffsets.cloudOffsetLeft);
            ShakeDrawer.drawFontGlyph("Game/pack", "BackgroundOne", ParallaxOffsets.cloudOffsetMiddle);
            ShakeDrawer.drawFontGlyph("Game/pack", "BackgroundOne", ParallaxOffsets.cloudOffsetRight);
        }
        int i = 0;
        while (i < GameWorld.platforms.size) {
            final ShadowSprite shadowSprite = (ShadowSprite)GameWorld.platforms.get(i);
            // Platforms are drawn 1 below their tint.y.
            ShakeDrawer.drawText(AssetLoader.getAtlas("Game/pack"), "Platform", shadowSprite.index, shadowSprite.tint.x, shadowSprite.tint.y - 1.0f);
            ++i;
        }
        int j = 0;
        while (j < GameWorld.props.size) {
            final TintedSprite tintedSprite = (TintedSprite)GameWorld.props.get(j);
            ShakeDrawer.drawText(AssetLoader.getAtlas("Game/pack"), "Props", tintedSprite.index, tintedSprite.tint.x, tintedSprite.tint.y);
            ++j;
        }
        ParticlePool.freePool();
        int k = 0;
        while (k < GameWorld.enemies.size) {
            ((Actor)GameWorld.enemies.get(k)).draw();
            ++k;
        }
        // The Dust layer's position is ShakeOffsets.origin and SceneHolder.origin is basePos, so
        // the dust follows the penguin plus the shake offset.
        ShakeOffsets.origin.x = SceneHolder.origin.x + ShakeOffsets.shakeOffset.x;
        ShakeOffsets.origin.y = SceneHolder.origin.y + ShakeOffsets.shakeOffset.y;
        SceneHolder.screen.update();
        MenuOffsets.menuOrigin.x = PenguinController.basePos.x + MenuOffsets.menuOffset.x;
        MenuOffsets.menuOrigin.y = PenguinController.basePos.y + MenuOffsets.menuOffset.y;
        BatchFlags.batch.update();
        ScreenFlags.screenBatch.update();
        WorldState.worldGroup.update();
        HudLayer.hudGroup.update();
        MenuLayer.menuGroup.update();
        ItemVisibility.visibleGroup.update();
        ProgressState.progressGroup.update();
        // Projectile visuals show only while a ranged throw is out: kind 1 the boomerang, kinds 2
        // and 3 the Arms region nextState rotated by angle about its centre, kind 4 BombMove. The
        // renderer group's frames all take the same angle afterwards.
        if (!PenguinController.jumpReady && PenguinController.boostUsed) {
            switch (PenguinController.initialState) {
                case 1: {
                    MusicState.musicGroup.update();
                    break;
                }
                case 2:
                case 3: {
                    final AtlasRegion region = AssetLoader.getAtlas("Game/pack").findRegion("Arms", PenguinController.nextState);
                    ShakeDrawer.drawTextureFull(region.getTexture(), PenguinController.penguinPos.x, PenguinController.penguinPos.y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(), region.getRegionHeight(), region.getRegionX(), region.getRegionY(), region.getRegionWidth(), region.getRegionHeight(), PenguinController.angle, false, false, 1.0f, 1.0f);
                    break;
                }
                case 4: {
                    PauseFlags.pauseGroup.update();
                    break;
                }
            }
            final Vector2 penguinPos = PenguinController.penguinPos;
            JumpOffsets.origin.x = penguinPos.x + JumpOffsets.fallVelocity.x;
            JumpOffsets.origin.y = penguinPos.y + JumpOffsets.fallVelocity.y;
            final float angle = PenguinController.angle;
            final EffectLayer effect = RendererHolder.renderer.getEffect(1);
            int l = 0;
            while (l < effect.frames.size) {
                ((EffectFrame)effect.frames.get(l)).rotation = angle;
                ++l;
            }
            RendererHolder.renderer.update();
        }
        // After a kind-4 throw ends, the blast is moved to the stored rectangle's corner every
        // frame; when that is an enemy's bounds it keeps following the enemy.
        if (FontFlags.position != null) {
            FontFlags.font.getEffect(1).position.x = FontFlags.position.x;
            FontFlags.font.getEffect(1).position.y = FontFlags.position.y;
        }
        FontFlags.font.update();
        OverlayLayer.overlayGroup.update();
    }

    /**
     * Starts ElapsedTimer slots 1 and 2 for pickups still at 1.5 and slot 7 while isPaused is
     * true; disableBoosts accumulates the same slots under the same tests.
     */
    public static void enableBoosts() {
        if (PenguinController.boostOneTimer == 1.5f) {
            ElapsedTimer.start(1);
        }
        if (PenguinController.boostTwoTimer == 1.5f) {
            ElapsedTimer.start(2);
        }
        if (ElapsedTimer.isPaused()) {
            ElapsedTimer.start(7);
        }
    }

    /**
     * Uses the same three tests as enableBoosts, so each slot started there is accumulated here.
     */
    public static void disableBoosts() {
        if (PenguinController.boostOneTimer == 1.5f) {
            ElapsedTimer.accumulate(1);
        }
        if (PenguinController.boostTwoTimer == 1.5f) {
            ElapsedTimer.accumulate(2);
        }
        if (ElapsedTimer.isPaused()) {
            ElapsedTimer.accumulate(7);
        }
    }

    /**
     * Walks the penguin right by speed / 60 per call. From -200 at 450 that is 7.5 per call,
     * so it reaches 200 after 54 calls.
     */
    public static boolean advanceIntro() {
        PenguinController.basePos.x += Settings.speed / 60.0f;
        ModeController.scrollHorizontal(PenguinController.basePos.x);
        return PenguinController.basePos.x >= 200.0f;
    }

    /**
     * Set by ground contact or by the end of the state 6 fall in updateGame.
     */
    public static boolean isGameOver() {
        return PenguinController.touchingGround;
    }

    /**
     * Lays props from just past the last prop to the end of the last platform in three passes:
     * over the second-to-last platform, across the gap, and over the last platform. Each next x is
     * the last prop's x plus toSpawnValue of its index plus a random interval. Needs at least two
     * platforms and one prop.
     */
    private static void extendPlatforms() {
        final float prevEnd = ((ShadowSprite)platforms.get(platforms.size - 2)).tint.x + ((ShadowSprite)platforms.get(platforms.size - 2)).tint.width;
        final float prevY = ((ShadowSprite)platforms.get(platforms.size - 2)).tint.y;
        final float lastStart = ((ShadowSprite)platforms.get(platforms.size - 1)).tint.x;
        final float lastEnd = lastStart + ((ShadowSprite)platforms.get(platforms.size - 1)).tint.width;
        final float lastY = ((ShadowSprite)platforms.get(platforms.size - 1)).tint.y;
        int interval = EnemySpawner.randomInterval();
        float propX = ((TintedSprite)props.get(props.size - 1)).tint.x;
        float nextX = interval + (EnemySpawner.toSpawnValue(((TintedSprite)props.get(props.size - 1)).index) + propX);
        // isReady and resetTimer run before each type choice; spawnCount -1 lets a random type
        // through, and any other value gives type 0.
        if (EnemySpawner.isReady()) {
            EnemySpawner.resetTimer();
        }
        int propType;
        if (EnemySpawner.spawnCount == -1) {
            propType = EnemySpawner.randomTypeIndex();
        }
        else {
            propType = 0;
        }
        // props above the second to last platform
        while (nextX < prevEnd) {
            final float propY = prevY + 65.0f + EnemySpawner.randomGapSize();
            props.add(EnemySpawner.createSprite(propType, nextX, propY));
            interval = EnemySpawner.randomInterval();
            propX = ((TintedSprite)props.get(props.size - 1)).tint.x;
            nextX = interval + (EnemySpawner.toSpawnValue(((TintedSprite)props.get(props.size - 1)).index) + propX);
            if (EnemySpawner.isReady()) {
                EnemySpawner.resetTimer();
            }
            if (EnemySpawner.spawnCount == -1) {
                propType = EnemySpawner.randomTypeIndex();
            }
            else {
                propType = 0;
            }
        }
        // props over the gap, at the height of the lower platform
        while (EnemySpawner.toSpawnValue(propType) + nextX <= lastStart) {
            // Unlike the first pass, this one and the next also require toSpawnValue of the type
            // about to be placed to fit before the limit, not just the start x.
            final float propY = prevY < lastY ? prevY + 65.0f + EnemySpawner.randomGapSize() : lastY + 65.0f + EnemySpawner.randomGapSize();
            props.add(EnemySpawner.createSprite(propType, nextX, propY));
            interval = EnemySpawner.randomInterval();
            propX = ((TintedSprite)props.get(props.size - 1)).tint.x;
            nextX = interval + (EnemySpawner.toSpawnValue(((TintedSprite)props.get(props.size - 1)).index) + propX);
            if (EnemySpawner.isReady()) {
                EnemySpawner.resetTimer();
            }
            if (EnemySpawner.spawnCount == -1) {
                propType = EnemySpawner.randomTypeIndex();
            }
            else {
                propType = 0;
            }
        }
        // props above the last platform
        while (EnemySpawner.toSpawnValue(propType) + nextX <= lastEnd) {
            final float propY = lastY + 65.0f + EnemySpawner.randomGapSize();
            props.add(EnemySpawner.createSprite(propType, nextX, propY));
            interval = EnemySpawner.randomInterval();
            propX = ((TintedSprite)props.get(props.size - 1)).tint.x;
            nextX = interval + (EnemySpawner.toSpawnValue(((TintedSprite)props.get(props.size - 1)).index) + propX);
            if (EnemySpawner.isReady()) {
                EnemySpawner.resetTimer();
            }
            if (EnemySpawner.spawnCount == -1) {
                propType = EnemySpawner.randomTypeIndex();
            }
            else {
                propType = 0;
            }
        }
    }
}
