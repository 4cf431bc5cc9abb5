/*
 * Carries a change of stage and step as four boxed values, the old pair and then the new, all
 * filled in by the constructor.
 */
package com.app.game.event;

import com.engine.ui.event.Event;

/**
 * A move from one stage and step to another.
 */
public class StepEvent extends Event {
	public Integer oldStage = null;
	public Integer oldStep = null;
	public Integer newStage = null;
	public Integer newStep = null;

	public StepEvent(Object source, Integer oldStage, Integer oldStep, Integer newStage, Integer newStep) {
		super(source);
		this.oldStage = oldStage;
		this.oldStep = oldStep;
		this.newStage = newStage;
		this.newStep = newStep;
	}
}
