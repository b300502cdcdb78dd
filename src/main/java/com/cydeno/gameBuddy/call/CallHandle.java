/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package com.cydeno.gameBuddy.call;

public final class CallHandle {}
