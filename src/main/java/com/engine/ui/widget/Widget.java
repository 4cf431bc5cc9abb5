/*
 * Base for named UI elements. Position and size start at zero, and order decides where the element
 * is sorted among its siblings in WidgetGroup.addChild.
 */
package com.engine.ui.widget;

import com.badlogic.gdx.math.Vector2;

public class Widget implements Comparable {
	public Vector2 position = null;
	public Vector2 size = null;
	public WidgetGroup parent = null;
	public String name = null;
	public int order = 0;
	public boolean visible = true;
	public boolean enabled = true;
	
	public Widget(String name) {
		super();
		this.position = new Vector2();
		this.size = new Vector2();
		this.name = name;
	}
	
	/**
	 * Ascending by order: order 2 against 5 gives -1, equal orders give 0, and this compares
	 * greater than null.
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
