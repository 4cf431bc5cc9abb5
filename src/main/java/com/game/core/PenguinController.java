/*
 * Drives the penguin through a numbered state machine whose data lives entirely in static fields
 * read and written by other classes. setState runs exit actions for the old state, then entry
 * actions for the new one, then resizes the penguin and shadow boxes to the chosen pose. setBaseY
 * keeps both boxes and the vertical scroll in step with basePos, and moveBy steers penguinPos and
 * shadowPos towards targetPos. Item, boost and weapon helpers start or stop HUD, overlay and
 * effect groups and timers that other states depend on.
 */
package com.game.core;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.engine.ui.asset.AudioPlayer;
import com.app.draw.Stopwatch;
import com.app.layout.PlayerStats;
import com.app.layout.Settings;
import com.app.layout.SpriteRegions;

public final class PenguinController {

    /**
     * Codes 1 to 6 have entry actions in setState; 2, 3 and 5 also have exit actions.
     */
    public static int state;
    public static int nextState;
    public static int initialState;
    public static Vector2 basePos;
    public static Vector2 penguinPos;
    public static Vector2 targetPos;
    public static Rectangle penguinBox;
    public static Rectangle shadowBox;
    public static Rectangle shadowPos;
    public static Rectangle defaultPose;
    public static Rectangle currentPose;
    public static int jumpPhase;
    public static float jumpTimer;
    public static float fallTimer;
    public static float wingTimer;
    public static float glideTimer;
    public static float jetStartDistance;
    public static boolean jumpReady;
    public static boolean weaponReady;
    public static float angle;
    public static float flySpeed;
    public static int flyStage;
    public static boolean jumpPending;
    public static boolean jumpTriggered;
    public static boolean boostUsed;
    public static boolean flyingAllowed;
    public static float travelled;
    public static float boostOneTimer;
    public static float boostTwoTimer;
    public static boolean canJump;
    public static boolean hasLanded;
    public static boolean touchingGround;
    public static boolean isFlying;
    public static boolean hintShown;
    public static boolean pendingBoost;

    /**
     * All six conditions must hold; the pending jump set here is consumed when setState enters
     * state 4.
     */
    public static void tryJump() {
        if (weaponReady
                && jumpReady
                && !jumpPending
                && !pendingBoost
                && canJump
                && !hasLanded) {
            jumpPending = true;
            jumpTriggered = true;
            jumpReady = false;
        }
    }

    /**
     * A relative shift; it goes through setBaseY so the boxes and scroll are updated too.
     */
    public static void shiftBaseY(float shiftedYPos) {
        setBaseY(basePos.y + shiftedYPos);
    }

    /**
     * The penguin and shadow boxes are rebuilt from the base plus the pose offsets. Any change to
     * basePos.y must go through here, or the boxes and the vertical scroll fall out of step.
     */
    public static void setBaseY(float bsPos) {
        basePos.y = bsPos;
        ModeController.scrollVertical(basePos.y);
        // The penguin box follows the current pose offsets, while the shadow box always uses
        // defaultPose, so the shadow keeps its place when the pose changes.
        penguinBox.x = basePos.x + currentPose.x;
        penguinBox.y = basePos.y + currentPose.y;
        shadowBox.x = basePos.x + defaultPose.x;
        shadowBox.y = basePos.y + defaultPose.y;
    }

    /**
     * Stops every HUD entry, then starts only the chosen one, so at most one item is equipped.
     * Timer 7 restarts on every call.
     */
    public static void equipItem(int itemInd) {
        HudLayer.hudGroup.stopAll();
        if (!HudLayer.hudGroup.getEffect(itemInd).active) {
            HudLayer.hudGroup.start(itemInd);
        }
        ElapsedTimer.startOrRestart(7, true);
    }

    /**
     * Undoes equipItem: every HUD entry and timer 7 are stopped.
     */
    public static void clearItems() {
        HudLayer.hudGroup.stopAll();
        ElapsedTimer.stop(7);
    }

    /**
     * Setting the timer to 1 means setState(6), which only fires this when the timer equals 1.5f,
     * will not fire it again until the timer is set back.
     */
    public static void triggerBoostOne() {
        ItemVisibility.hideItem(2);
        Stopwatch.stop(1);
        boostOneTimer = 1;
    }

    /**
     * Mirrors triggerBoostOne, but hides item 1 and stops ElapsedTimer slot 2 rather than
     * Stopwatch slot 1.
     */
    public static void triggerBoostTwo() {
        ItemVisibility.hideItem(1);
        ElapsedTimer.stop(2);
        boostTwoTimer = 1;
    }

    /**
     * The target first moves left by moveSpeed on every call, whether or not the penguin follows
     * it.
     */
    public static void moveBy(float moveSpeed, boolean isFollowingTarget) {
        targetPos.x -= moveSpeed;
        if (isFollowingTarget) {
            // Step towards the target, split between x and y by their share of the distance
            float horizontalDrive = Math.abs(targetPos.x - penguinPos.x);
            float verticalDrive = Math.abs(targetPos.y - penguinPos.y);
            float totalSteps = horizontalDrive + verticalDrive;
            float angleRatio = targetPos.x - penguinPos.x;
            float angleOffset = targetPos.y - penguinPos.y;
            // The step is moveSpeed * 3 split by share of the distance: with moveSpeed 2, penguin
            // at (0,0) and target at (30,10), total 40 gives x 6*30/40 = 4.5, y 6*10/40 = 1.5 and
            // an angle of about 18.4 degrees.
            float accelerationX = moveSpeed * 3 * (angleRatio / totalSteps);
            float accelerationY = moveSpeed * 3 * (angleOffset / totalSteps);
            PenguinController.angle = (float) (Math.atan2(accelerationY, accelerationX) * 180 / Math.PI);
            penguinPos.x += accelerationX;
            penguinPos.y += accelerationY;
            shadowPos.x += accelerationX;
            shadowPos.y += accelerationY;
        } else {
            penguinPos.x += moveSpeed * 3;
            shadowPos.x += moveSpeed * 3;
        }
        // In both branches |dx| + |dy| of the step equals moveSpeed * 3, so travelled counts that
        // measure of path length.
        travelled += moveSpeed * 3;
    }

    /**
     * Only 0 to 3 are accepted; any other value leaves jumpPhase unchanged.
     */
    public static void setPhase(int newPhase) {
        switch (newPhase) {
            case 0: {
                jumpPhase = 0;
                break;
            }
            case 1: {
                jumpPhase = 1;
                break;
            }
            case 2: {
                jumpPhase = 2;
                break;
            }
            case 3: {
                jumpPhase = 3;
                break;
            }
        }
    }

    /**
     * The target x is offset from penguinBox.width, and the target y is holdY plus half of
     * penguinBox.height.
     */
    public static void setTargetPos(float offsetX, float holdY) {
        targetPos.x = penguinBox.width + offsetX;
        targetPos.y = holdY + penguinBox.height / 2.0F;
    }

    /**
     * Calling with the current state does nothing, so entry sounds, effect starts and the energy
     * gain happen once per change.
     */
    public static void setState(int newState) {
        if (state != newState) {
            switch (state) {
                case 2: {
                    jumpTimer = 0;
                    break;
                }
                // Leaving state 3 undoes what entering it started: the looping fly sound and the
                // menu effects stop, and phase, flyStage and timers are reset.
                case 3: {
                    setPhase(0);
                    flyStage = 1;
                    jumpTimer = 0;
                    fallTimer = 0;
                    if (AudioPlayer.get("Audio/Sound/Game/penguinfly.ogg", false).isPlaying()) {
                        AudioPlayer.stop("Audio/Sound/Game/penguinfly.ogg");
                    }
                    MenuLayer.menuGroup.stopAll();
                    break;
                }
                case 5: {
                    flySpeed = 0;
                    break;
                }
            }
            switch (newState) {
                case 1: {
                    currentPose = SpriteRegions.standRegion;
                    break;
                }
                case 2: {
                    AudioPlayer.play("Audio/Sound/Game/penguinjump.ogg");
                    currentPose = SpriteRegions.walkRegion;
                    break;
                }
                case 3: {
                    AudioPlayer.play("Audio/Sound/Game/beforepenguinfly.ogg");
                    currentPose = SpriteRegions.jumpRegion;
                    // The loop is started only when sound is on and it is not already playing, so
                    // re-entering state 3 does not restart it.
                    if (MusicManager.isSoundOn() && !AudioPlayer.get("Audio/Sound/Game/penguinfly.ogg", true).isPlaying()) {
                        AudioPlayer.play("Audio/Sound/Game/penguinfly.ogg", true);
                    }
                    MenuLayer.menuGroup.startAll();
                    break;
                }
                case 4: {
                    currentPose = SpriteRegions.fallRegion;
                    // Entering state 4 consumes a pending jump from tryJump; jumpReady comes back
                    // only if no boost was used, otherwise tryJump stays blocked.
                    if (jumpPending) {
                        Stopwatch.stop(4);
                        jumpPending = false;
                        if (!boostUsed) {
                            jumpReady = true;
                        }
                    }
                    if (pendingBoost) {
                        pendingBoost = false;
                        OverlayLayer.overlayGroup.stopAll();
                    }
                    setPhase(2);
                    // Records the distance at which this fall began.
                    jetStartDistance = Settings.distance;
                    // Energy rises by 20 and is capped at 400, so 390 becomes 410 and then 400.
                    PlayerStats.energy += 20;
                    if (PlayerStats.energy > 400) {
                        PlayerStats.energy = 400;
                    }
                    break;
                }
                case 5: {
                    currentPose = SpriteRegions.hurtRegion;
                    break;
                }
                case 6: {
                    AudioPlayer.play("Audio/Sound/Game/penguindeath.ogg");
                    UiLayout.setGameHudTouchable(true);
                    currentPose = SpriteRegions.deadRegion;
                    setPhase(3);
                    Stopwatch.start(6, true);
                    // Exact float comparisons: a boost fires only if its timer holds exactly 1.5f,
                    // and firing sets it to 1.
                    if (boostOneTimer == 1.5f) {
                        triggerBoostOne();
                    }
                    if (boostTwoTimer == 1.5f) {
                        triggerBoostTwo();
                    }
                    // Items are cleared on death only while ElapsedTimer reports paused.
                    if (ElapsedTimer.isPaused()) {
                        clearItems();
                    }
                    break;
                }
            }
            // Sizes are copied after the entry switch so the new pose applies; for a state code
            // outside 1 to 6 the pose is unchanged but sizes are still refreshed. state is
            // assigned last so the exit switch above saw the old value.
            penguinBox.width = currentPose.width;
            penguinBox.height = currentPose.height;
            shadowBox.width = defaultPose.width;
            shadowBox.height = defaultPose.height;
            state = newState;
        }
    }

    /**
     * Resets the shot from initialState: angle and travelled go to zero, and penguin and shadow
     * positions are placed at the same point, one box width right of base and half a box height
     * up.
     */
    public static void playWeaponSound() {
        nextState = initialState;
        angle = 0;
        travelled = 0;
        penguinPos.x = basePos.x + penguinBox.width;
        penguinPos.y = basePos.y + penguinBox.height / 2.0F;
        shadowPos.x = basePos.x + penguinBox.width;
        shadowPos.y = basePos.y + penguinBox.height / 2.0F;
        switch (nextState) {
            case 1: {
                // The music group is started once, guarded by musicOn; case 4 uses
                // PauseFlags.paused the same way.
                if (!MusicState.musicOn) {
                    MusicState.musicGroup.startAll();
                    MusicState.musicOn = true;
                }
                AudioPlayer.play("Audio/Sound/Game/type1weapon.ogg");
                break;
            }
            case 2: {
                AudioPlayer.play("Audio/Sound/Game/type2weapon.ogg");
                break;
            }
            case 3: {
                AudioPlayer.play("Audio/Sound/Game/type3weapon.ogg");
                break;
            }
            case 4: {
                if (!PauseFlags.paused) {
                    PauseFlags.pauseGroup.startAll();
                    PauseFlags.paused = true;
                }
                AudioPlayer.play("Audio/Sound/Game/type4weapon.ogg");
                break;
            }
        }
        // Runs for every nextState, including values outside 1 to 4 that play no sound.
        RendererHolder.renderer.startAll();
    }

}
