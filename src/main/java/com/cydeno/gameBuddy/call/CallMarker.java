/*
 * An empty final class with no members, so its instances carry only their identity.
 */
package com.cydeno.gameBuddy.call;

public final class CallMarker {}
