package com.badlogic.gdx.utils;

/**
 * Stand-in for the obfuscated libGDX int-keyed map the game calls by this name, handing on to
 * {@link IntMap}.
 */
public class a {
	private final IntMap<Object> map = new IntMap<Object>();

	public a(byte unused) {
	}

	/** Puts the value under the key. */
	public void a(int key, Object value) {
		map.put(key, value);
	}

	/** The value under the key, null when absent. */
	public Object a(int key) {
		return map.get(key);
	}

	/** Removes the key. */
	public void b(int key) {
		map.remove(key);
	}

	/** Whether the key is present. */
	public boolean c(int key) {
		return map.containsKey(key);
	}

	/** Removes every key. */
	public void a() {
		map.clear();
	}

	/** The values, to iterate. */
	public Iterable b() {
		return new IntMap.Values<Object>(map);
	}
}
