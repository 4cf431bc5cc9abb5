package com.engine.ui.event;

import com.engine.ui.widget.WidgetGroup;

/**
 * A touch on a widget: type 100 click, 200 press, 300 release.
 */
public class WidgetEvent extends Event {
	public int type = 0;
	public WidgetGroup group = null;
	public String widgetName = null;

	public WidgetEvent(Object source, int type, WidgetGroup group, String widgetName) {
		super(source);
		this.type = type;
		this.group = group;
		this.widgetName = widgetName;
	}
}
