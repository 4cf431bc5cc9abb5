package com.engine.ui.event;

import java.util.EventListener;

/**
 * Receives widget events from the groups and step changes from StageTracker.
 */
public interface StepListener extends EventListener {
	void onEvent(Event event);
}
