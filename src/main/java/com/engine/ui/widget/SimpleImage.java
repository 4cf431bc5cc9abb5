/*
 * Widget that draws one image. type selects the source that WidgetGroup.draw reads: 0 a
 * FileHandle, 1 a TextureRegion, 2 a texture path, 3 an atlas frame. The two constructors set type
 * 2 or 3, and when drawFull is false the image is stretched to size.
 */
package com.engine.ui.widget;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.files.FileHandle;

public class SimpleImage extends Widget {
	public int type = 0;
	public FileHandle texture = null;
	public TextureRegion region = null;
	public String path = null;
	public String framePath = null;
	public String frameName = null;
	public boolean tiled = false;
	/**
	 * Frame index passed with frameName when tiled is set.
	 */
	public int frameOffset = 0;
	public boolean drawFull = true;
	
	public SimpleImage(String name, String path) {
		super(name);
		this.type = 2;
		this.path = path;
	}
	
	public SimpleImage(String name, String framePath, String frameName) {
		super(name);
		this.type = 3;
		this.framePath = framePath;
		this.frameName = frameName;
		this.tiled = false;
	}
}
