package com.app.draw;

import com.engine.ui.asset.AssetLoader;
import com.badlogic.gdx.a.g;
import com.badlogic.gdx.graphics.n;

public final class ShakeDrawer {
	/**
	 * This must be assigned before any draw or flush call, since every method here dereferences
	 * it.
	 */
	public static com.badlogic.gdx.graphics.g2d.d batch = null;
	private static g shakeAmount = null;
	private static float shakeX = 0;
	private static float shakeY = 0;

	public static void flush() {
		batch.c();
	}
	
	public static void drawRegion(com.badlogic.gdx.graphics.g2d.a r, float x, float y) {
		drawRegionShaken(r, x, y);
	}

	public static void drawRegionSized(com.badlogic.gdx.graphics.g2d.a r, float x, float y, float w, float h) {
		applyShake();
		x += shakeX;
		y += shakeY;
		batch.a(r.a(), (x+r.c)*Viewport.scale.a+Viewport.offset.a, (y+r.d)*Viewport.scale.b+Viewport.offset.b, w*Viewport.scale.a, h*Viewport.scale.b, r.b(), r.c(), r.d(), r.e());
	}

	public static void drawText(com.badlogic.gdx.graphics.g2d.b f, String s, int index, float x, float y) {
		drawRegionShaken(f.a(s, index), x, y);
	}
	
	/**
	 * Only this draw passes coordinates to the batch without Viewport scale and offset.
	 */
	public static void drawSprite(com.badlogic.gdx.graphics.g2d.e sprite, float x, float y) {
		applyShake();
		x += shakeX;
		y += shakeY;
		batch.a(sprite, x, y, Math.abs(sprite.d()), Math.abs(sprite.e()));
	}
	
	public static void drawTexture(com.badlogic.gdx.graphics.g texture, float x, float y) {
		applyShake();
		x += shakeX;
		y += shakeY;
		// When unscaled, offset is not added either.
		if (!Viewport.scaled) {
			batch.a(texture, x, y);
		} else {
			batch.a(texture, x*Viewport.scale.a+Viewport.offset.a, y*Viewport.scale.b+Viewport.offset.b, texture.b()*Viewport.scale.a, texture.c()*Viewport.scale.b, 0, 0, texture.b(), texture.c());
		}
	}

	public static void drawTextureFull(com.badlogic.gdx.graphics.g texture,  float x, float y, float width, float height, float originX, float originY, int srcX, int srcY, int srcW, int srcH, float rotation, boolean flipX, boolean flipY, float scaleX, float scaleY) {
		applyShake();
		x += shakeX;
		y += shakeY;
		if (!Viewport.scaled) {
			batch.a(texture, x, y, width, height, originX, originY, scaleX, scaleY, rotation, srcX, srcY, srcW, srcH, flipX, flipY);
		} else {
			// Origin is scaled along with the size, while scaleX and scaleY pass through
			// unchanged.
			batch.a(texture, x*Viewport.scale.a+Viewport.offset.a, y*Viewport.scale.b+Viewport.offset.b, width*Viewport.scale.a, height*Viewport.scale.b, originX*Viewport.scale.a, originY*Viewport.scale.b, scaleX, scaleY, rotation, srcX, srcY, srcW, srcH, flipX, flipY);
		}
	}

	public static void drawTextureRegion(com.badlogic.gdx.graphics.g texture, float x, float y, float width, float height, int srcX, int srcY, int srcW, int srcH) {
		applyShake();
		x += shakeX;
		y += shakeY;
		if (!Viewport.scaled) {
			batch.a(texture, x, y, width, height, srcX, srcY, srcW, srcH);
		} else {
			batch.a(texture, x*Viewport.scale.a+Viewport.offset.a, y*Viewport.scale.b+Viewport.offset.b, width*Viewport.scale.a, height*Viewport.scale.b, srcX, srcY, srcW, srcH);
		}
	}

	public static void setProjectionMatrix(n projection) {
		batch.a(projection);
	}

	public static void drawFontText(String font, String text, int index, g position) {
		drawText(AssetLoader.getAtlas(font), text, index, position.a, position.b);
	}
	
	public static void drawFontGlyph(String font, String glyph, g position) {
		drawRegionShaken(AssetLoader.getAtlas(font).a(glyph), position.a, position.b);
	}
	
	/**
	 * Bars are drawn in raw screen units, without shake or scaling, with offset as their
	 * thickness. They go top and bottom when letterboxVertical, left and right otherwise.
	 */
	public static void drawBorders() {
		if (Viewport.borderTexture == null) return;
		if (Viewport.letterboxVertical) {
			batch.a(Viewport.borderTexture, 0, 0, com.badlogic.gdx.g.b.c(), Viewport.offset.b, 0, 0, Viewport.borderTexture.b(), Viewport.borderTexture.c());
			batch.a(Viewport.borderTexture, 0, com.badlogic.gdx.g.b.d()-Viewport.offset.b, com.badlogic.gdx.g.b.c(), Viewport.offset.b, 0, 0, Viewport.borderTexture.b(), Viewport.borderTexture.c());
		} else {
			batch.a(Viewport.borderTexture, 0, 0, Viewport.offset.a, com.badlogic.gdx.g.b.d(), 0, 0, Viewport.borderTexture.b(), Viewport.borderTexture.c());
			batch.a(Viewport.borderTexture, com.badlogic.gdx.g.b.c()-Viewport.offset.a, 0, Viewport.offset.a, com.badlogic.gdx.g.b.d(), 0, 0, Viewport.borderTexture.b(), Viewport.borderTexture.c());
		}
	}
	
	private static void drawRegionShaken(com.badlogic.gdx.graphics.g2d.a r, float x, float y) {
		applyShake();
		x += shakeX;
		y += shakeY;
		// Position is shifted by r.c and r.d before scaling, then offset is added, so the shake
		// scales with the viewport.
		batch.a(r.a(), (x+r.c)*Viewport.scale.a+Viewport.offset.a, (y+r.d)*Viewport.scale.b+Viewport.offset.b, r.d()*Viewport.scale.a, r.e()*Viewport.scale.b, r.b(), r.c(), r.d(), r.e());
	}
	
	/**
	 * This runs once per draw, so each draw gets its own random offset within plus or minus
	 * shakeAmount on each axis. With no shake amount the offset is zero.
	 */
	private static void applyShake() {
		if (shakeAmount != null) {
			shakeX = Viewport.random.nextFloat()*shakeAmount.a;
			shakeY = Viewport.random.nextFloat()*shakeAmount.b;
			if (Viewport.random.nextFloat() > 0.5f) shakeX = -shakeX;
			if (Viewport.random.nextFloat() > 0.5f) shakeY = -shakeY;
		} else {
			shakeX = shakeY = 0;
		}
	}
}
