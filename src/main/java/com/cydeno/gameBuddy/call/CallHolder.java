/*
 * Defines an empty final class, which carries no state and no behavior.
 */
package com.cydeno.gameBuddy.call;

public final class CallHolder {}
