package com.badlogic.gdx.utils;

import java.util.Iterator;

/**
 * Stand-in for the obfuscated libGDX ordered list the game calls by this name, handing on to
 * {@link Array}: {@code a} is the backing items array and {@code b} the size.
 */
public class i implements Iterable {
	private final Array<Object> array = new Array<Object>();
	public Object[] a = array.items;
	public int b = 0;

	/** Adds a value at the end. */
	public void a(Object value) {
		array.add(value);
		a = array.items;
		b = array.size;
	}

	/** The value at the index. */
	public Object a(int index) {
		return array.get(index);
	}

	/** Whether the list holds the value, by == when identity is true, else by equals. */
	public boolean a(Object value, boolean identity) {
		return array.contains(value, identity);
	}

	@Override
	public Iterator iterator() {
		return new Array.ArrayIterator<Object>(array);
	}
}
