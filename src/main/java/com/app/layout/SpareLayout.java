/*
 * Declares a final class with no fields or methods.
 */
package com.app.layout;

public final class SpareLayout {
}
