/*
 * An empty final class whose only constructor is the implicit default one.
 */
package com.cydeno.gameBuddy.call;

public final class CallSlot {}
