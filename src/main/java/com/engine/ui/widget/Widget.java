package com.engine.ui.widget;

import com.badlogic.gdx.a.g;

public class Widget implements Comparable {
	public g position = null;
	public g size = null;
	public WidgetGroup parent = null;
	public String name = null;
	public int order = 0;
	public boolean visible = true;
	public boolean enabled = true;
	
	public Widget(String name) {
		super();
		this.position = new g();
		this.size = new g();
		this.name = name;
	}
	
	/**
	 * Orders widgets by order. A null argument sorts before this widget, and equal orders compare
	 * as 0.
	 */
	@Override
	public int compareTo(Object other) {
		Widget otherWidget = (Widget) other;
		if (otherWidget == null || this.order > otherWidget.order) {
			return 1;
		}
		if (this.order >= otherWidget.order) {
			return 0;
		}
		return -1;
	}
}
