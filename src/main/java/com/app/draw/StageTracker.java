/*
 * Keeps a registry of numbered stages, each with its own list of step numbers, together with the
 * current stage and step. A stage and its steps must be registered with addStage and addStep
 * before setStage or setStep can select them; an unregistered choice throws
 * IndexOutOfBoundsException and leaves the current values unchanged. Each successful change
 * reports the old and new values when a listener is set.
 */
package com.app.draw;

import com.app.game.event.StepEvent;
import com.engine.ui.event.StepListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public final class StageTracker {
	private static IntMap stages = new IntMap();
	private static Integer currentStage = null;
	private static Integer currentStep = null;

	public static Integer getStage() {
		return currentStage;
	}
	/**
	 * Registering a stage twice is ignored; its step list stays null until the first addStep.
	 */
	public static void addStage(int i) {
		if (!stages.containsKey(i)) stages.put(i, null);
	}
	/**
	 * Creates the step list on first use; a step already in the list, compared by equals, is not
	 * added again.
	 */
	public static void addStep(int stage, int step) {
		if (!stages.containsKey(stage)) throw new IndexOutOfBoundsException();
		Array steps = (Array) stages.get(stage);
		if (steps == null) {
			steps = new Array();
			stages.put(stage, steps);
		} else {
			if (steps.contains(Integer.valueOf(step), false)) return;
		}
		steps.add(Integer.valueOf(step));
	}
	public static Integer getStep() {
		return currentStep;
	}
	private static StepListener listener = null;
	private static void fireChange(Integer oldStage, Integer oldStep, Integer newStage, Integer newStep) {
		if (listener == null) return;
		StepEvent e = new StepEvent(listener, oldStage, oldStep, newStage, newStep);
		listener.onEvent(e);
	}
	/**
	 * Changes only the step within the current stage, so setStage or reset must have chosen a
	 * stage first.
	 */
	public static void setStep(int i) {
		if (currentStage == null) throw new IndexOutOfBoundsException("阶段不存在");
		Array steps = (Array) stages.get(currentStage);
		if (steps == null || !steps.contains(Integer.valueOf(i), false)) throw new IndexOutOfBoundsException("步骤不存在");
		Integer old = currentStep;
		currentStep = i;
		fireChange(currentStage, old, currentStage, currentStep);
	}
	public static void setStage(int i, int step) {
		if (!stages.containsKey(i)) throw new IndexOutOfBoundsException("阶段不存在");
		Array steps = (Array) stages.get(i);
		if (steps == null || !steps.contains(Integer.valueOf(step), false)) throw new IndexOutOfBoundsException("步骤不存在");
		Integer oldStage = currentStage;
		Integer oldStep = currentStep;
		currentStage = i;
		currentStep = step;
		fireChange(oldStage, oldStep, currentStage, currentStep);
	}
	/**
	 * Requires stage 1 to be registered, then moves to it with no step selected.
	 */
	public static void reset() {
		if (!stages.containsKey(1)) throw new IndexOutOfBoundsException("阶段不存在");
		Integer oldStage = currentStage;
		Integer oldStep = currentStep;
		currentStage = 1;
		currentStep = null;
		fireChange(oldStage, oldStep, currentStage, currentStep);
	}
}
