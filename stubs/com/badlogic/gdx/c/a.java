package com.badlogic.gdx.c;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the obfuscated libGDX file handle the game names as a field type.
 */
public class a extends FileHandle {
}
