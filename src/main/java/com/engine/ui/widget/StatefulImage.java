/*
 * Button widget that carries normal, hover and pressed art for each of the four source types that
 * WidgetGroup.draw handles. WidgetGroup.update sets pressed while a touch stays on the button, and
 * draw shows the hover set then. The constructor builds type 3, which reads frames from the atlas
 * at path.
 */
package com.engine.ui.widget;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.files.FileHandle;

public class StatefulImage extends Widget {
	public int type = 0;
	/**
	 * When set, a hidden widget still draws its pressed art and is not dimmed first.
	 */
	public boolean alternate = false;
	public FileHandle normalTexture = null;
	public FileHandle hoverTexture = null;
	public FileHandle pressedTexture = null;
	public TextureRegion normalRegion = null;
	public TextureRegion hoverRegion = null;
	public TextureRegion pressedRegion = null;
	public String normalPath = null;
	public String hoverPath = null;
	public String pressedPath = null;
	public String path = null;
	public String frameName = null;
	/**
	 * For type 3 without tiling, this frame is drawn while pressed in place of frameName.
	 */
	public String altFrameName = null;
	public String normalFrame = null;
	public boolean tiled = false;
	public int normalOffset = 0;
	public int hoverOffset = 0;
	public int pressedOffset = 0;
	/**
	 * Written by WidgetGroup.update as the touch moves on or off the button.
	 */
	public boolean pressed = false;
	/**
	 * Played by update when a press begins; releaseSound plays on a completed click.
	 */
	public String pressSound = null;
	public String releaseSound = null;
	
	public StatefulImage(String name, String path, String frameName, String altFrameName) {
		super(name);
		this.type = 3;
		this.path = path;
		this.frameName = frameName;
		this.altFrameName = altFrameName;
		this.tiled = false;
	}
}
