/*
 * Declares an empty final class that adds nothing beyond java.lang.Object.
 */
package com.cydeno.gameBuddy.call;

public final class CallToken {}
