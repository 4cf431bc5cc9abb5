/*
 * Static drawing helpers send atlas regions, textures and glyphs to one shared SpriteBatch and map
 * design coordinates into screen space through the scale and offset held in Viewport. Each draw
 * method first calls applyShake, which rolls a fresh random offset from Viewport.random and adds
 * it to the position before any scaling, so every call jitters on its own. Callers must assign
 * batch, and must run Viewport.updateScale and updateLetterbox before scaled drawing, since the
 * draw methods and drawBorders read the results.
 */
package com.app.draw;

import com.engine.ui.asset.AssetLoader;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class ShakeDrawer {
	/**
	 * This must be assigned before any draw or colour call, since every method here dereferences
	 * it.
	 */
	public static SpriteBatch batch = null;
	/**
	 * Per-axis maximum shake in design units; while it is null every draw is unshaken.
	 */
	private static Vector2 shakeAmount = null;
	/**
	 * Holds the offsets from the last applyShake call; each draw method reads them right after
	 * rolling them, so a value only lives for one draw.
	 */
	private static float shakeX = 0;
	private static float shakeY = 0;

	/**
	 * Tints every later draw to 45% grey at full alpha until setColor replaces the batch colour.
	 */
	public static void dim() {
		batch.setColor(0.45f, 0.45f, 0.45f, 1f);
	}
	
	public static void drawRegion(AtlasRegion r, float x, float y) {
		drawRegionShaken(r, x, y);
	}

	/**
	 * Uses the same mapping as drawRegion, but w and h set the drawn size in design units, scaled
	 * per axis, while the whole atlas region is still sampled.
	 */
	public static void drawRegionSized(AtlasRegion r, float x, float y, float w, float h) {
		applyShake();
		x += shakeX;
		y += shakeY;
		batch.draw(r.getTexture(), (x+r.offsetX)*Viewport.scale.x+Viewport.offset.x, (y+r.offsetY)*Viewport.scale.y+Viewport.offset.y, w*Viewport.scale.x, h*Viewport.scale.y, r.getRegionX(), r.getRegionY(), r.getRegionWidth(), r.getRegionHeight(), false, false);
	}

	/**
	 * Looks up the region named s with the given index, so a font atlas can hold one indexed
	 * region per character.
	 */
	public static void drawText(TextureAtlas f, String s, int index, float x, float y) {
		drawRegionShaken(f.findRegion(s, index), x, y);
	}
	
	/**
	 * Draws at the region's pixel size at the shaken position, with no Viewport scale or offset
	 * applied.
	 */
	public static void drawSprite(TextureRegion sprite, float x, float y) {
		applyShake();
		x += shakeX;
		y += shakeY;
		batch.draw(sprite, x, y, Math.abs(sprite.getRegionWidth()), Math.abs(sprite.getRegionHeight()));
	}
	
	/**
	 * When scaling is on, position and size go through scale and offset while the whole texture is
	 * sampled. E.g. scale 1.5, offset.x 200 and x 100 put the left edge at 350.
	 */
	public static void drawTexture(Texture texture, float x, float y) {
		applyShake();
		x += shakeX;
		y += shakeY;
		if (!Viewport.scaled) {
			batch.draw(texture, x, y);
		} else {
			batch.draw(texture, x*Viewport.scale.x+Viewport.offset.x, y*Viewport.scale.y+Viewport.offset.y, texture.getWidth()*Viewport.scale.x, texture.getHeight()*Viewport.scale.y, 0, 0, texture.getWidth(), texture.getHeight(), false, false);
		}
	}

	/**
	 * When scaling is on, the origin is scaled along with the size so rotation pivots on the same
	 * point of the sprite, while scaleX and scaleY pass through unchanged.
	 */
	public static void drawTextureFull(Texture texture,  float x, float y, float width, float height, float originX, float originY, int srcX, int srcY, int srcW, int srcH, float rotation, boolean flipX, boolean flipY, float scaleX, float scaleY) {
		applyShake();
		x += shakeX;
		y += shakeY;
		if (!Viewport.scaled) {
			batch.draw(texture, x, y, width, height, originX, originY, scaleX, scaleY, rotation, srcX, srcY, srcW, srcH, flipX, flipY);
		} else {
			batch.draw(texture, x*Viewport.scale.x+Viewport.offset.x, y*Viewport.scale.y+Viewport.offset.y, width*Viewport.scale.x, height*Viewport.scale.y, originX*Viewport.scale.x, originY*Viewport.scale.y, scaleX, scaleY, rotation, srcX, srcY, srcW, srcH, flipX, flipY);
		}
	}

	public static void drawTextureRegion(Texture texture, float x, float y, float width, float height, int srcX, int srcY, int srcW, int srcH) {
		applyShake();
		x += shakeX;
		y += shakeY;
		if (!Viewport.scaled) {
			batch.draw(texture, x, y, width, height, srcX, srcY, srcW, srcH, false, false);
		} else {
			batch.draw(texture, x*Viewport.scale.x+Viewport.offset.x, y*Viewport.scale.y+Viewport.offset.y, width*Viewport.scale.x, height*Viewport.scale.y, srcX, srcY, srcW, srcH, false, false);
		}
	}

	public static void setColor(Color color) {
		batch.setColor(color);
	}

	public static void drawFontText(String font, String text, int index, Vector2 position) {
		drawText(AssetLoader.getAtlas(font), text, index, position.x, position.y);
	}
	
	public static void drawFontGlyph(String font, String glyph, Vector2 position) {
		drawRegionShaken(AssetLoader.getAtlas(font).findRegion(glyph), position.x, position.y);
	}
	
	/**
	 * Nothing is drawn when updateLetterbox cleared borderTexture. Vertical letterboxing fills
	 * bands of height offset.y at the bottom and top edges; otherwise bands of width offset.x go
	 * at both sides. Shake is not applied here.
	 */
	public static void drawBorders() {
		if (Viewport.borderTexture == null) return;
		if (Viewport.letterboxVertical) {
			batch.draw(Viewport.borderTexture, 0, 0, Gdx.graphics.getWidth(), Viewport.offset.y, 0, 0, Viewport.borderTexture.getWidth(), Viewport.borderTexture.getHeight(), false, false);
			batch.draw(Viewport.borderTexture, 0, Gdx.graphics.getHeight()-Viewport.offset.y, Gdx.graphics.getWidth(), Viewport.offset.y, 0, 0, Viewport.borderTexture.getWidth(), Viewport.borderTexture.getHeight(), false, false);
		} else {
			batch.draw(Viewport.borderTexture, 0, 0, Viewport.offset.x, Gdx.graphics.getHeight(), 0, 0, Viewport.borderTexture.getWidth(), Viewport.borderTexture.getHeight(), false, false);
			batch.draw(Viewport.borderTexture, Gdx.graphics.getWidth()-Viewport.offset.x, 0, Viewport.offset.x, Gdx.graphics.getHeight(), 0, 0, Viewport.borderTexture.getWidth(), Viewport.borderTexture.getHeight(), false, false);
		}
	}
	
	private static void drawRegionShaken(AtlasRegion r, float x, float y) {
		applyShake();
		x += shakeX;
		y += shakeY;
		// Position is shifted by r.offsetX and r.offsetY before scaling, then offset is added, so the shake
		// scales with the viewport.
		batch.draw(r.getTexture(), (x+r.offsetX)*Viewport.scale.x+Viewport.offset.x, (y+r.offsetY)*Viewport.scale.y+Viewport.offset.y, r.getRegionWidth()*Viewport.scale.x, r.getRegionHeight()*Viewport.scale.y, r.getRegionX(), r.getRegionY(), r.getRegionWidth(), r.getRegionHeight(), false, false);
	}
	
	/**
	 * Each axis gets nextFloat times the amount, in [0, amount), then a coin flip on sign, so
	 * shakeX lies in (-amount.x, amount.x). E.g. amount.x 4 and a roll of 0.25 give 1 or -1.
	 */
	private static void applyShake() {
		if (shakeAmount != null) {
			shakeX = Viewport.random.nextFloat()*shakeAmount.x;
			shakeY = Viewport.random.nextFloat()*shakeAmount.y;
			if (Viewport.random.nextFloat() > 0.5f) shakeX = -shakeX;
			if (Viewport.random.nextFloat() > 0.5f) shakeY = -shakeY;
		} else {
			shakeX = shakeY = 0;
		}
	}
}
