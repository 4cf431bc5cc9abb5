package com.badlogic.gdx;

/**
 * Stand-in for the obfuscated libGDX preferences the game calls by this name, handing on to
 * {@link Preferences}. Every change is written through at once.
 */
public class a_2 {
	private final Preferences preferences;

	public a_2(Preferences preferences) {
		this.preferences = preferences;
	}

	/** Removes every stored value. */
	public void a() {
		preferences.clear();
		preferences.flush();
	}

	public void a(String key, boolean value) {
		preferences.putBoolean(key, value);
		preferences.flush();
	}

	public void a(String key, int value) {
		preferences.putInteger(key, value);
		preferences.flush();
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	public int getInteger(String key, int defaultValue) {
		return preferences.getInteger(key, defaultValue);
	}
}
