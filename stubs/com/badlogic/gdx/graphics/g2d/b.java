package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Stand-in for the obfuscated libGDX texture atlas the game calls by this name, handing on to
 * {@link TextureAtlas}.
 */
public class b {
	private final TextureAtlas atlas;
	private final ObjectMap<TextureAtlas.AtlasRegion, a> regions = new ObjectMap<TextureAtlas.AtlasRegion, a>();

	public b(FileHandle packFile) {
		atlas = new TextureAtlas(packFile);
		ObjectMap<Texture, g> pages = new ObjectMap<Texture, g>();
		for (TextureAtlas.AtlasRegion region : atlas.getRegions()) {
			g page = pages.get(region.getTexture());
			if (page == null) {
				page = new g(region.getTexture());
				pages.put(region.getTexture(), page);
			}
			regions.put(region, new a(region, page));
		}
	}

	/** The region of that name, null when absent. */
	public a a(String name) {
		TextureAtlas.AtlasRegion region = atlas.findRegion(name);
		return region == null ? null : regions.get(region);
	}

	/** The region of that name and index, null when absent. */
	public a a(String name, int index) {
		TextureAtlas.AtlasRegion region = atlas.findRegion(name, index);
		return region == null ? null : regions.get(region);
	}

	public void dispose() {
		atlas.dispose();
	}
}
