package com.badlogic.gdx.utils;

/**
 * Stand-in for the obfuscated libGDX sorter the game calls by this name, handing on to {@link Sort}.
 */
public class j {
	private static j instance;

	public static j a() {
		if (instance == null) instance = new j();
		return instance;
	}

	/** Sorts the first size items by their compareTo. */
	public void a(Object[] items, int size) {
		Sort.instance().sort(items, 0, size);
	}
}
