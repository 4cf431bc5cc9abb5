package com.engine.ui.widget;

import com.engine.ui.asset.AssetLoader;
import com.engine.ui.asset.AudioPlayer;
import com.engine.ui.asset.TextureCache;
import com.app.draw.ShakeDrawer;
import com.app.draw.TouchInput;
import com.app.draw.Viewport;
import com.engine.ui.event.Event;
import com.engine.ui.event.StepListener;
import com.engine.ui.event.WidgetEvent;
import com.badlogic.gdx.a.g;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.utils.i;
import com.badlogic.gdx.utils.j;

/**
 * Holds uniquely named widgets. Only StatefulImage children get touch handling, and draw handles
 * only SimpleImage and StatefulImage.
 */
public final class WidgetGroup {
	private i children = null;
	public boolean paused = false;
	private Object userData = null;
	private StepListener listener = null;
	private g touchStart = null;
	private g touchEnd = null;
	private int nativeId = 0;
	
	public WidgetGroup(StepListener listener, com.badlogic.gdx.graphics.g2d.d batch) {
		super();
		this.listener = listener;
		// Static and shared, so the batch from the last group constructed is used by all groups.
		ShakeDrawer.batch = batch;
		// pick an id the touch tracker does not use yet
		while (true) {
			// The bound is exclusive, so ids range from 0 to 2147483646. The loop ends only when
			// an id that is not tracked turns up.
			int candidateId = Viewport.random.nextInt(0x7FFFFFFF);
			if (!TouchInput.isTracked(candidateId)) {
				this.nativeId = candidateId;
				break;
			}
		}
	}
	
	private void dispatch(Event event) {
		if (listener != null) {
			listener.onEvent(event);
		}
	}
	
	/**
	 * Linear search with equals. Returns null when there are no children or no match.
	 */
	public final Widget findByName(String name) {
		int notFound = -1;
		int index = 0;
		if (children != null) {
			while (true) {
				if (index < children.b) {
					if (((Widget) children.a(index)).name.equals(name)) {
						break;
					} else {
						++index;
						continue;
					}
				} else {
					index = notFound;
					break;
				}
			}
		} else {
			index = -1;
		}
		if (index >= 0) {
			return (Widget) children.a(index);
		}
		return null;
	}
	
	public final void update() {
		// The touch state below belongs to nativeId, so a paused group neither reads nor advances
		// it.
		if (this.paused || this.children == null || this.children.b == 0) {
			return;
		}
		TouchInput.touchDown(this.nativeId);
		if (TouchInput.isTouched(this.nativeId)) {
			this.touchStart = TouchInput.getTouchPosition(this.nativeId).a();
			// A new touch clears any old release, so a click needs a fresh press and release.
			this.touchEnd = null;
		} else if (TouchInput.isJustReleased(this.nativeId)) {
			this.touchEnd = TouchInput.getTouchPosition(this.nativeId).a();
		}
		int index = 0;
		while (true) {
			if (index < this.children.b) {
				Widget widget = (Widget) this.children.a(index);
				if (widget != null && widget.visible && widget.enabled) {
					if (widget.getClass() == StatefulImage.class) {
						StatefulImage button = (StatefulImage) widget;
						com.badlogic.gdx.a.b bounds = null;
						if (widget != null) {
							// The second coordinate is designSize.b - position.b - size.b. For
							// example, 480 - 100 - 50 gives 330.
							bounds = new com.badlogic.gdx.a.b(widget.position.a, Viewport.designSize.b - widget.position.b - widget.size.b, widget.size.a, widget.size.b);
						}
						// a touch that started and ended inside the widget is a click
						if (this.touchStart != null && this.touchEnd != null) {
							if (Viewport.isInRect(this.touchStart.a, this.touchStart.b, bounds)
									&& Viewport.isInRect(this.touchEnd.a, this.touchEnd.b, bounds)) {
								// Release (300) is sent before click (100). The break ends the
								// scan, so at most one widget clicks per update, and updateTouch
								// still runs.
								this.dispatch(new WidgetEvent(this, 300, this, widget.name));
								this.dispatch(new WidgetEvent(this, 100, this, widget.name));
								if (button.releaseSound != null) {
									AudioPlayer.play(button.releaseSound);
								}
								button.pressed = false;
								this.touchStart = null;
								this.touchEnd = null;
								TouchInput.touchUp(this.nativeId);
								break;
							}
						}
						// When this returns false, the widget's press state is left as it was.
						if (!com.badlogic.gdx.g.d.c()) {
							++index;
							continue;
						}
						boolean wasPressed = button.pressed;
						boolean isPressed = false;
						if (this.touchStart != null) {
							g current = new g(com.badlogic.gdx.g.d.a(), com.badlogic.gdx.g.d.b());
							if (Viewport.isInRect(this.touchStart.a, this.touchStart.b, bounds)) {
								if (Viewport.isInRect(current.a, current.b, bounds)) {
									isPressed = true;
								}
							}
						}
						button.pressed = isPressed;
						// Press (200) fires only on the transition into pressed. Leaving pressed
						// without a click fires 300.
						if (button.pressed && !wasPressed) {
							this.dispatch(new WidgetEvent(this, 200, this, widget.name));
							if (button.pressSound != null) {
								AudioPlayer.play(button.pressSound);
							}
							++index;
							continue;
						}
						if (!button.pressed && wasPressed) {
							this.dispatch(new WidgetEvent(this, 300, this, widget.name));
						}
					}
				}
				++index;
				continue;
			}
			break;
		}
		TouchInput.updateTouch(this.nativeId);
	}
	
	public final void addChild(Widget widget) {
		try {
			if (widget != null) {
				if (this.children == null) {
					this.children = new i();
				}
				// Duplicate names are rejected. The exception is rethrown unchecked, and the
				// widget is not added. Null widgets are ignored.
				if (this.findByName(widget.name) != null) {
					throw new Exception("\u5df2\u7ecf\u5b58\u5728\u540d\u79f0\u76f8\u540c\u7684\u5143\u7d20");
				}
				// Parent is set before the list call below runs on the whole child list.
				widget.parent = this;
				this.children.a(widget);
				i childList = this.children;
				j.a().a(childList.a, childList.b);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	public final void draw() {
		if (this.children == null || this.children.b == 0) {
			return;
		}
		int index = 0;
		while (true) {
			if (index < this.children.b) {
				Widget widget = (Widget) this.children.a(index);
				// Disabled widgets are skipped entirely. Hidden widgets flush the drawer first,
				// unless they are a StatefulImage with alternate set.
				if (widget != null && widget.enabled) {
					if (!widget.visible) {
						if (widget.getClass() != StatefulImage.class) {
							ShakeDrawer.flush();
						} else if (!((StatefulImage) widget).alternate) {
							ShakeDrawer.flush();
						}
					}
					if (widget.getClass() == SimpleImage.class) {
						SimpleImage image = (SimpleImage) widget;
						switch (image.type) {
							case 0: {
								com.badlogic.gdx.graphics.g texture = TextureCache.getTexture(image.texture);
								if (image.drawFull) {
									ShakeDrawer.drawTexture(texture, image.position.a, image.position.b);
								} else {
									ShakeDrawer.drawTextureRegion(texture, image.position.a, image.position.b, image.size.a,
											image.size.b, 0, 0, texture.b(), texture.c());
								}
								break;
							}
							case 1: {
								e region = image.region;
								if (image.drawFull) {
									ShakeDrawer.drawSprite(region, image.position.a, image.position.b);
								} else {
									ShakeDrawer.drawTextureRegion(region.a(), image.position.a, image.position.b,
											image.size.a, image.size.b, region.b(), region.c(), region.d(), region.e());
								}
								break;
							}
							case 2: {
								com.badlogic.gdx.graphics.g texture = TextureCache.getTexture(image.path);
								if (image.drawFull) {
									ShakeDrawer.drawTexture(texture, image.position.a, image.position.b);
								} else {
									ShakeDrawer.drawTextureRegion(texture, image.position.a, image.position.b, image.size.a,
											image.size.b, 0, 0, texture.b(), texture.c());
								}
								break;
							}
							case 3: {
								if (image.drawFull) {
									if (image.tiled) {
										ShakeDrawer.drawFontText(image.framePath, image.frameName, image.frameOffset,
												image.position);
									} else {
										ShakeDrawer.drawFontGlyph(image.framePath, image.frameName, image.position);
									}
								} else if (image.tiled) {
									ShakeDrawer.drawRegionSized(
											AssetLoader.getAtlas(image.framePath).a(image.frameName, image.frameOffset),
											image.position.a, image.position.b, image.size.a, image.size.b);
								} else {
									ShakeDrawer.drawRegionSized(
											AssetLoader.getAtlas(image.framePath).a(image.frameName), image.position.a,
											image.position.b, image.size.a, image.size.b);
								}
								break;
							}
							default:
								break;
						}
					} else if (widget.getClass() == StatefulImage.class) {
						StatefulImage button = (StatefulImage) widget;
						// Hidden widgets with alternate set use the pressed art. Pressed widgets
						// use the hover art, and all others use the normal art.
						if (!button.visible && button.alternate) {
							switch (button.type) {
								case 0: {
									com.badlogic.gdx.graphics.g texture = TextureCache.getTexture(button.pressedTexture);
									ShakeDrawer.drawTexture(texture, button.position.a, button.position.b);
									break;
								}
								case 1: {
									ShakeDrawer.drawSprite(button.pressedRegion, button.position.a, button.position.b);
									break;
								}
								case 2: {
									ShakeDrawer.drawTexture(TextureCache.getTexture(button.pressedPath), button.position.a,
											button.position.b);
									break;
								}
								case 3: {
									if (button.tiled) {
										ShakeDrawer.drawFontText(button.path, button.frameName, button.pressedOffset, button.position);
									} else {
										ShakeDrawer.drawFontGlyph(button.path, button.normalFrame, button.position);
									}
									break;
								}
								default:
									break;
							}
						} else if (button.pressed) {
							switch (button.type) {
								case 0: {
									com.badlogic.gdx.graphics.g texture = TextureCache.getTexture(button.hoverTexture);
									ShakeDrawer.drawTexture(texture, button.position.a, button.position.b);
									break;
								}
								case 1: {
									ShakeDrawer.drawSprite(button.hoverRegion, button.position.a, button.position.b);
									break;
								}
								case 2: {
									ShakeDrawer.drawTexture(TextureCache.getTexture(button.hoverPath), button.position.a,
											button.position.b);
									break;
								}
								case 3: {
									if (button.tiled) {
										ShakeDrawer.drawFontText(button.path, button.frameName, button.hoverOffset, button.position);
									} else {
										ShakeDrawer.drawFontGlyph(button.path, button.altFrameName, button.position);
									}
									break;
								}
								default:
									break;
							}
						} else {
							switch (button.type) {
								case 0: {
									com.badlogic.gdx.graphics.g texture = TextureCache.getTexture(button.normalTexture);
									ShakeDrawer.drawTexture(texture, button.position.a, button.position.b);
									break;
								}
								case 1: {
									ShakeDrawer.drawSprite(button.normalRegion, button.position.a, button.position.b);
									break;
								}
								case 2: {
									ShakeDrawer.drawTexture(TextureCache.getTexture(button.normalPath), button.position.a,
											button.position.b);
									break;
								}
								case 3: {
									if (button.tiled) {
										ShakeDrawer.drawFontText(button.path, button.frameName, button.normalOffset,
												button.position);
									} else {
										ShakeDrawer.drawFontGlyph(button.path, button.frameName, button.position);
									}
									break;
								}
								default:
									break;
							}
						}
					}
					// The projection is reset after every enabled widget, so the next one starts
					// from n.a.
					ShakeDrawer.setProjectionMatrix(n.a);
				}
				++index;
				continue;
			} else {
				break;
			}
		}
	}
	
	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
