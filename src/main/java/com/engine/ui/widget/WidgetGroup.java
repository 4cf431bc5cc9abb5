/*
 * Holds a group's child widgets, turns touches into press, release and click events, and draws the
 * children. update, called per frame, records where this group's touch began and ended, then walks
 * the visible, enabled StatefulImage children. A touch that starts and ends in one button sends
 * types 300 and 100 and ends the walk. A held touch sends 200 when a press begins and 300 when it
 * slides off. Events go to the StepListener given at construction. Children stay sorted by order,
 * so draw paints lower orders first.
 */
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
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Sort;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public final class WidgetGroup {
	/**
	 * Created by the first addChild; while it is null, update, draw and findByName all treat the
	 * group as empty.
	 */
	private Array children = null;
	/**
	 * While true, update returns at once; draw does not check this flag and still paints.
	 */
	public boolean paused = false;
	private Object userData = null;
	private StepListener listener = null;
	/**
	 * Set when TouchInput reports this id touched, which also clears touchEnd.
	 */
	private Vector2 touchStart = null;
	/**
	 * Set when TouchInput reports this id just released; a click needs both points.
	 */
	private Vector2 touchEnd = null;
	/**
	 * Id under which TouchInput tracks this group's touch state.
	 */
	private int nativeId = 0;
	
	/**
	 * Also stores batch in the static ShakeDrawer.batch, so building a group replaces any batch
	 * set by an earlier one.
	 */
	public WidgetGroup(StepListener listener, SpriteBatch batch) {
		super();
		this.listener = listener;
		ShakeDrawer.batch = batch;
		// pick an id the touch tracker does not use yet
		while (true) {
			// nextInt(0x7FFFFFFF) yields 0 to 2147483646; the loop repeats only when the id is
			// already tracked.
			int candidateId = Viewport.random.nextInt(0x7FFFFFFF);
			if (!TouchInput.isTracked(candidateId)) {
				this.nativeId = candidateId;
				break;
			}
		}
	}
	
	/**
	 * The event is dropped when no listener was given.
	 */
	private void dispatch(Event event) {
		if (listener != null) {
			listener.onEvent(event);
		}
	}
	
	/**
	 * Linear scan with equals that returns the first match. The result is null when there are no
	 * children or no name matches, which includes a null search name.
	 */
	public final Widget findByName(String name) {
		int notFound = -1;
		int index = 0;
		if (children != null) {
			while (true) {
				if (index < children.size) {
					if (((Widget) children.get(index)).name.equals(name)) {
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
			return (Widget) children.get(index);
		}
		return null;
	}
	
	/**
	 * Call once per frame. When paused or childless it returns before TouchInput is touched, so no
	 * events or state changes happen.
	 */
	public final void update() {
		if (this.paused || this.children == null || this.children.size == 0) {
			return;
		}
		// Every call that passes the early return also reaches updateTouch after the walk,
		// including a call that stops early on a click.
		TouchInput.touchDown(this.nativeId);
		if (TouchInput.isTouched(this.nativeId)) {
			// A copy is stored, so the saved start does not depend on the vector TouchInput
			// returns.
			this.touchStart = TouchInput.getTouchPosition(this.nativeId).cpy();
			this.touchEnd = null;
		} else if (TouchInput.isJustReleased(this.nativeId)) {
			this.touchEnd = TouchInput.getTouchPosition(this.nativeId).cpy();
		}
		int index = 0;
		while (true) {
			if (index < this.children.size) {
				Widget widget = (Widget) this.children.get(index);
				if (widget != null && widget.visible && widget.enabled) {
					// Only children whose class is exactly StatefulImage react; subclasses are
					// ignored.
					if (widget.getClass() == StatefulImage.class) {
						StatefulImage button = (StatefulImage) widget;
						Rectangle bounds = null;
						if (widget != null) {
							// The second coordinate is designSize.y - position.y - size.y. For
							// example, 480 - 100 - 50 gives 330.
							bounds = new Rectangle(widget.position.x, Viewport.designSize.y - widget.position.y - widget.size.y, widget.size.x, widget.size.y);
						}
						// a touch that started and ended inside the widget is a click
						if (this.touchStart != null && this.touchEnd != null) {
							if (Viewport.isInRect(this.touchStart.x, this.touchStart.y, bounds)
									&& Viewport.isInRect(this.touchEnd.x, this.touchEnd.y, bounds)) {
								// Release (300) is sent before click (100). Clearing both points
								// and calling touchUp keeps the same touch from clicking again,
								// and the break leaves later children unchecked this frame.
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
						// With no finger down, pressed keeps its value and the next child is
						// checked.
						if (!Gdx.input.isTouched()) {
							++index;
							continue;
						}
						boolean wasPressed = button.pressed;
						boolean isPressed = false;
						if (this.touchStart != null) {
							Vector2 current = new Vector2(Gdx.input.getX(), Gdx.input.getY());
							// A press needs both the start point and the current point inside the
							// bounds. Sliding off clears it, and sliding back on sets it again.
							if (Viewport.isInRect(this.touchStart.x, this.touchStart.y, bounds)) {
								if (Viewport.isInRect(current.x, current.y, bounds)) {
									isPressed = true;
								}
							}
						}
						button.pressed = isPressed;
						// 200 is sent only on the frame the press begins; the code then moves on
						// to the next child.
						if (button.pressed && !wasPressed) {
							this.dispatch(new WidgetEvent(this, 200, this, widget.name));
							if (button.pressSound != null) {
								AudioPlayer.play(button.pressSound);
							}
							++index;
							continue;
						}
						// Sliding off a pressed button sends 300 without a click.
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
	
	/**
	 * Null is ignored. A name already present throws and the widget is not added. Otherwise parent
	 * is set and the list is re-sorted by order.
	 */
	public final void addChild(Widget widget) {
		try {
			if (widget != null) {
				if (this.children == null) {
					this.children = new Array();
				}
				if (this.findByName(widget.name) != null) {
					throw new Exception("\u5df2\u7ecf\u5b58\u5728\u540d\u79f0\u76f8\u540c\u7684\u5143\u7d20");
				}
				widget.parent = this;
				this.children.add(widget);
				// The sort is bounded by size because the backing items array can be longer than
				// the number of children.
				Sort.instance().sort(this.children.items, 0, this.children.size);
			}
		} catch (Throwable thrown) {
			// Rethrows the original Throwable unchanged, so callers receive it without a throws
			// clause.
			throw sneakyThrow(thrown);
		}
	}
	
	public final void draw() {
		if (this.children == null || this.children.size == 0) {
			return;
		}
		int index = 0;
		while (true) {
			if (index < this.children.size) {
				Widget widget = (Widget) this.children.get(index);
				// Disabled widgets are skipped entirely. Hidden widgets dim the drawer first,
				// unless they are a StatefulImage with alternate set.
				if (widget != null && widget.enabled) {
					if (!widget.visible) {
						if (widget.getClass() != StatefulImage.class) {
							ShakeDrawer.dim();
						} else if (!((StatefulImage) widget).alternate) {
							ShakeDrawer.dim();
						}
					}
					// Class checks are exact, so a subclass of either image type draws nothing,
					// though it still gets the dim and the colour reset.
					if (widget.getClass() == SimpleImage.class) {
						SimpleImage image = (SimpleImage) widget;
						switch (image.type) {
							case 0: {
								Texture texture = TextureCache.getTexture(image.texture);
								// drawFull draws the texture at its own size; otherwise the whole
								// texture is stretched into size.
								if (image.drawFull) {
									ShakeDrawer.drawTexture(texture, image.position.x, image.position.y);
								} else {
									ShakeDrawer.drawTextureRegion(texture, image.position.x, image.position.y, image.size.x,
											image.size.y, 0, 0, texture.getWidth(), texture.getHeight());
								}
								break;
							}
							case 1: {
								TextureRegion region = image.region;
								if (image.drawFull) {
									ShakeDrawer.drawSprite(region, image.position.x, image.position.y);
								} else {
									// Uses the region's source rectangle, stretched into size.
									ShakeDrawer.drawTextureRegion(region.getTexture(), image.position.x, image.position.y,
											image.size.x, image.size.y, region.getRegionX(), region.getRegionY(), region.getRegionWidth(), region.getRegionHeight());
								}
								break;
							}
							case 2: {
								Texture texture = TextureCache.getTexture(image.path);
								if (image.drawFull) {
									ShakeDrawer.drawTexture(texture, image.position.x, image.position.y);
								} else {
									ShakeDrawer.drawTextureRegion(texture, image.position.x, image.position.y, image.size.x,
											image.size.y, 0, 0, texture.getWidth(), texture.getHeight());
								}
								break;
							}
							// When tiled is set, frameOffset is passed as the frame index. With
							// drawFull false the atlas region is looked up on each draw and drawn
							// at size.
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
											AssetLoader.getAtlas(image.framePath).findRegion(image.frameName, image.frameOffset),
											image.position.x, image.position.y, image.size.x, image.size.y);
								} else {
									ShakeDrawer.drawRegionSized(
											AssetLoader.getAtlas(image.framePath).findRegion(image.frameName), image.position.x,
											image.position.y, image.size.x, image.size.y);
								}
								break;
							}
							default:
								break;
						}
					} else if (widget.getClass() == StatefulImage.class) {
						StatefulImage button = (StatefulImage) widget;
						// Precedence: hidden with alternate uses the pressed fields, else pressed
						// uses the hover fields, else the normal fields.
						if (!button.visible && button.alternate) {
							switch (button.type) {
								case 0: {
									Texture texture = TextureCache.getTexture(button.pressedTexture);
									ShakeDrawer.drawTexture(texture, button.position.x, button.position.y);
									break;
								}
								case 1: {
									ShakeDrawer.drawSprite(button.pressedRegion, button.position.x, button.position.y);
									break;
								}
								case 2: {
									ShakeDrawer.drawTexture(TextureCache.getTexture(button.pressedPath), button.position.x,
											button.position.y);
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
									Texture texture = TextureCache.getTexture(button.hoverTexture);
									ShakeDrawer.drawTexture(texture, button.position.x, button.position.y);
									break;
								}
								case 1: {
									ShakeDrawer.drawSprite(button.hoverRegion, button.position.x, button.position.y);
									break;
								}
								case 2: {
									ShakeDrawer.drawTexture(TextureCache.getTexture(button.hoverPath), button.position.x,
											button.position.y);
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
									Texture texture = TextureCache.getTexture(button.normalTexture);
									ShakeDrawer.drawTexture(texture, button.position.x, button.position.y);
									break;
								}
								case 1: {
									ShakeDrawer.drawSprite(button.normalRegion, button.position.x, button.position.y);
									break;
								}
								case 2: {
									ShakeDrawer.drawTexture(TextureCache.getTexture(button.normalPath), button.position.x,
											button.position.y);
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
					// The draw colour is reset after every enabled widget, so the next one starts
					// from Color.WHITE.
					ShakeDrawer.setColor(Color.WHITE);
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
		// T is erased, so this rethrows the original Throwable and the declared return is never
		// reached.
		throw (T) thrown;
	}
}
