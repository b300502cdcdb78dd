/*
 * Declares a final class with no fields, methods or behavior.
 */
package com.velvonix.tictokgame;

public final class EmptyPiece {}
