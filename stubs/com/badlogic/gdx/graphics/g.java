package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the obfuscated libGDX texture the game calls by this name, handing on to
 * {@link Texture}.
 */
public class g {
	public final Texture texture;

	public g(FileHandle file) {
		this(new Texture(file));
	}

	public g(Texture texture) {
		this.texture = texture;
	}

	/** Width in pixels. */
	public int b() {
		return texture.getWidth();
	}

	/** Height in pixels. */
	public int c() {
		return texture.getHeight();
	}
}
