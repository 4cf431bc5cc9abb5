package com.engine.ui.event;

import java.util.EventObject;

/**
 * Base of the events a StepListener receives.
 */
public class Event extends EventObject {
	public Event(Object source) {
		super(source);
	}
}
