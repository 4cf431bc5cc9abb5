/*
 * Checks the rules the game rests on: StageTracker lookups, EffectLayer frame timing, ElapsedTimer
 * pausing, Viewport hit tests and the patrol ranges ObstacleSpawner gives snakes and lizards.
 * Tests that move shared static state put the tracker, timer and viewport scale back when they
 * finish.
 */
package com.app.message;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.actor.Actor;
import com.app.draw.StageTracker;
import com.app.draw.Viewport;
import com.app.effect.EffectFrame;
import com.app.effect.EffectLayer;
import com.badlogic.gdx.math.Rectangle;
import com.game.core.ElapsedTimer;
import com.game.core.ObstacleSpawner;
import org.junit.jupiter.api.Test;

/** Rules of the parts the game rests on. */
class RuleTest {
	@Test
	void unknownStagesAndStepsAreRefused() {
		TestGame.startToMenu();
		// Stage 9 was never added and stage 2 has only steps 0 to 7, so step 8 is refused too; the
		// tracker stays on stage 2 step 1.
		assertThrows(IndexOutOfBoundsException.class, () -> StageTracker.addStep(9, 0));
		assertThrows(IndexOutOfBoundsException.class, () -> StageTracker.setStage(9, 0));
		assertThrows(IndexOutOfBoundsException.class, () -> StageTracker.setStage(2, 8));
		assertThrows(IndexOutOfBoundsException.class, () -> StageTracker.setStep(8));
		assertEquals(2, StageTracker.getStage().intValue());
		assertEquals(1, StageTracker.getStep().intValue());
	}

	@Test
	void stepsAreFoundByNumberAbove127Too() {
		TestGame.startToMenu();
		StageTracker.addStage(5);
		// Integer.valueOf caches only -128 to 127, so step 200 is found only when steps are
		// compared by value.
		StageTracker.addStep(5, 200);
		StageTracker.setStage(5, 200);
		assertEquals(200, StageTracker.getStep().intValue());
		StageTracker.setStage(2, 1);
	}

	@Test
	void uniformFramesLastFrameDurationEach() {
		EffectLayer layer = new EffectLayer();
		layer.uniformFrames = true;
		layer.frameDuration = 50;
		for (int n = 0; n < 4; ++n) layer.frames.add(new EffectFrame(layer));
		// Four frames of 50 give 200, and time t shows frame t / 50: 49 is frame 0, 50 is frame 1,
		// 199 is frame 3, and 200 is past the end.
		layer.computeDurations();
		assertEquals(200, layer.totalDuration);
		assertSame(layer.frames.get(0), layer.getFrame(0));
		assertSame(layer.frames.get(0), layer.getFrame(49));
		assertSame(layer.frames.get(1), layer.getFrame(50));
		assertSame(layer.frames.get(3), layer.getFrame(199));
		assertNull(layer.getFrame(200));
	}

	@Test
	void aPausedTimerKeepsItsElapsedTime() {
		ElapsedTimer.startOrRestart(90, true);
		for (int t = 0; t < 60; ++t) ElapsedTimer.advanceTick();
		// Ticks before start(90) are not counted; the next 60 ticks read 1000, accumulate keeps
		// that, and 30 more add 500.
		ElapsedTimer.start(90);
		for (int t = 0; t < 60; ++t) ElapsedTimer.advanceTick();
		assertEquals(1000, ElapsedTimer.getElapsedSeconds(90));
		ElapsedTimer.accumulate(90);
		assertEquals(1000, ElapsedTimer.getElapsedSeconds(90));
		for (int t = 0; t < 30; ++t) ElapsedTimer.advanceTick();
		assertEquals(1500, ElapsedTimer.getElapsedSeconds(90));
		ElapsedTimer.stop(90);
	}

	@Test
	void edgesCountAsInside() {
		Viewport.scale.x = Viewport.scale.y = 1;
		Viewport.offset.x = Viewport.offset.y = 0;
		Rectangle rect = new Rectangle(10, 20, 30, 40);
		// Edges are inclusive: the far corner is (10 + 30, 20 + 40) = (40, 60), and 40.5 falls
		// outside.
		assertTrue(Viewport.isInRect(10, 20, rect));
		assertTrue(Viewport.isInRect(40, 60, rect));
		assertFalse(Viewport.isInRect(40.5f, 60, rect));
		assertTrue(Viewport.overlaps(rect, new Rectangle(40, 60, 5, 5)));
		assertFalse(Viewport.overlaps(rect, new Rectangle(40.5f, 20, 5, 5)));
		// crossing like a plus sign, no corner inside the other
		assertTrue(Viewport.overlaps(rect, new Rectangle(0, 30, 50, 10)));
		// a touch is in screen pixels, the rectangle in the 800x480 design, letterboxed
		Viewport.scale.x = Viewport.scale.y = 2;
		Viewport.offset.x = 100;
		// The touch (120, 40) lands on the corner, since (120 - 100) / 2 = 10 and 40 / 2 = 20,
		// while (10, 20) lands left of the box.
		assertTrue(Viewport.isInRect(120, 40, rect));
		assertFalse(Viewport.isInRect(10, 20, rect));
		Viewport.scale.x = Viewport.scale.y = 1;
		Viewport.offset.x = 0;
	}

	/** The leftmost and rightmost x the actor's box reaches while it patrols. */
	private static float[] patrol(Actor actor) {
		float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
		for (int n = 0; n < 1000; ++n) {
			// A world delta of 0 leaves only the patrol step; the right reach is x plus the box
			// width.
			actor.update(0);
			min = Math.min(min, actor.bounds.x);
			max = Math.max(max, actor.bounds.x + actor.bounds.width);
		}
		return new float[] {min, max};
	}

	@Test
	void snakesAndLizardsPatrolANarrowedRangeInsideTheirPlatform() {
		// Type 2 is a snake: placed at 200 on a 0 to 500 platform it covers 100 to 300, and near
		// an end the same 200 is shifted inside. A lizard, type 3, covers 300.
		assertArrayEquals(new float[] {100, 300}, patrol(ObstacleSpawner.createObstacle(2, 200, 100, 0, 500)));
		assertArrayEquals(new float[] {0, 200}, patrol(ObstacleSpawner.createObstacle(2, 50, 100, 0, 500)));
		assertArrayEquals(new float[] {300, 500}, patrol(ObstacleSpawner.createObstacle(2, 450, 100, 0, 500)));
		assertArrayEquals(new float[] {150, 450}, patrol(ObstacleSpawner.createObstacle(3, 300, 100, 0, 600)));
	}
}
