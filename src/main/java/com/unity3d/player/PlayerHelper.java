/*
 * Declares an empty final class that has no fields or methods.
 */
package com.unity3d.player;

public final class PlayerHelper {
}
