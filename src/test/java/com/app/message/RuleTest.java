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
import com.badlogic.gdx.a.b;
import com.badlogic.gdx.utils.i;
import com.engine.ui.widget.Widget;
import com.engine.ui.widget.WidgetGroup;
import com.game.core.ElapsedTimer;
import com.game.core.ObstacleSpawner;
import java.lang.reflect.Field;
import org.junit.jupiter.api.Test;

/** Rules of the parts the game rests on. */
class RuleTest {
	private static Object field(Class<?> type, String name, Object owner) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	private static int stepCount(int stage) throws Exception {
		return ((i) ((com.badlogic.gdx.utils.a) field(StageTracker.class, "stages", null)).a(stage)).b;
	}

	@Test
	void unknownStagesAndStepsAreRefusedAndARepeatedStepIsIgnored() throws Exception {
		TestGame.startToMenu();
		assertThrows(IndexOutOfBoundsException.class, () -> StageTracker.addStep(9, 0));
		assertThrows(IndexOutOfBoundsException.class, () -> StageTracker.setStage(9, 0));
		assertThrows(IndexOutOfBoundsException.class, () -> StageTracker.setStage(2, 8));
		assertThrows(IndexOutOfBoundsException.class, () -> StageTracker.setStep(8));
		assertEquals(2, StageTracker.getStage().intValue());
		assertEquals(1, StageTracker.getStep().intValue());
		StageTracker.addStage(8);
		StageTracker.addStep(8, 1);
		StageTracker.addStep(8, 1);
		assertEquals(1, stepCount(8));
	}

	private static EffectLayer layer(boolean uniform, int... durations) {
		EffectLayer layer = new EffectLayer();
		layer.uniformFrames = uniform;
		layer.frameDuration = 50;
		for (int duration : durations) {
			EffectFrame frame = new EffectFrame(layer);
			frame.duration = duration;
			layer.frames.a(frame);
		}
		layer.computeDurations();
		return layer;
	}

	@Test
	void uniformFramesLastFrameDurationEach() {
		EffectLayer layer = layer(true, 0, 0, 0, 0);
		assertEquals(200, layer.totalDuration);
		assertSame(layer.frames.a(0), layer.getFrame(0));
		assertSame(layer.frames.a(0), layer.getFrame(49));
		assertSame(layer.frames.a(1), layer.getFrame(50));
		assertSame(layer.frames.a(3), layer.getFrame(199));
		assertNull(layer.getFrame(200));
	}

	@Test
	void framesOfTheirOwnDurationFollowOneAnother() {
		EffectLayer layer = layer(false, 100, 50);
		assertEquals(150, layer.totalDuration);
		assertSame(layer.frames.a(0), layer.getFrame(100));
		assertSame(layer.frames.a(1), layer.getFrame(101));
		assertSame(layer.frames.a(1), layer.getFrame(150));
		assertNull(layer.getFrame(151));
	}

	@Test
	void aPausedTimerKeepsItsElapsedTime() {
		ElapsedTimer.startOrRestart(90, true);
		for (int t = 0; t < 60; ++t) ElapsedTimer.advanceTick();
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
		Viewport.scale.a = Viewport.scale.b = 1;
		Viewport.offset.a = Viewport.offset.b = 0;
		b rect = new b(10, 20, 30, 40);
		assertTrue(Viewport.isInRect(10, 20, rect));
		assertTrue(Viewport.isInRect(40, 60, rect));
		assertFalse(Viewport.isInRect(40.5f, 60, rect));
		assertTrue(Viewport.overlaps(rect, new b(40, 60, 5, 5)));
		assertFalse(Viewport.overlaps(rect, new b(40.5f, 20, 5, 5)));
		// a touch is in screen pixels, the rectangle in the 800x480 design, letterboxed
		Viewport.scale.a = Viewport.scale.b = 2;
		Viewport.offset.a = 100;
		assertTrue(Viewport.isInRect(120, 40, rect));
		assertFalse(Viewport.isInRect(10, 20, rect));
		Viewport.scale.a = Viewport.scale.b = 1;
		Viewport.offset.a = 0;
	}

	/** The leftmost and rightmost x the actor's box reaches while it patrols. */
	private static float[] patrol(Actor actor) {
		float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
		for (int n = 0; n < 1000; ++n) {
			actor.update(0);
			min = Math.min(min, actor.bounds.a);
			max = Math.max(max, actor.bounds.a + actor.bounds.c);
		}
		return new float[] {min, max};
	}

	@Test
	void snakesAndLizardsPatrolANarrowedRangeInsideTheirPlatform() {
		assertArrayEquals(new float[] {100, 300}, patrol(ObstacleSpawner.createObstacle(2, 200, 100, 0, 500)));
		assertArrayEquals(new float[] {0, 200}, patrol(ObstacleSpawner.createObstacle(2, 50, 100, 0, 500)));
		assertArrayEquals(new float[] {300, 500}, patrol(ObstacleSpawner.createObstacle(2, 450, 100, 0, 500)));
		assertArrayEquals(new float[] {150, 450}, patrol(ObstacleSpawner.createObstacle(3, 300, 100, 0, 600)));
	}

	private static Widget widget(String name, int order) {
		Widget widget = new Widget(name);
		widget.order = order;
		return widget;
	}

	@Test
	void aGroupRefusesADuplicateNameAndKeepsChildrenByOrder() throws Exception {
		TestGame.startToMenu();
		WidgetGroup group = new WidgetGroup(null, GameScreen.batch);
		Widget first = widget("a", 5);
		group.addChild(first);
		group.addChild(widget("b", -1));
		group.addChild(widget("c", 2));
		assertThrows(Exception.class, () -> group.addChild(widget("a", 0)));
		assertSame(first, group.findByName("a"));
		i children = (i) field(WidgetGroup.class, "children", group);
		assertEquals(3, children.b);
		String names = "";
		for (int n = 0; n < children.b; ++n) names += ((Widget) children.a(n)).name;
		assertEquals("bca", names);
	}
}
