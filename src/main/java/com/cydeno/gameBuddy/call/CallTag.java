/*
 * A final class with an empty body, defining no fields or methods.
 */
package com.cydeno.gameBuddy.call;

public final class CallTag {}
