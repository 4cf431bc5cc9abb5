/*
 * Empty final class with no members.
 */
package com.game.core;

public final class Reserved {}
