/*
 * Declares an empty final class, and because it is final it cannot be extended.
 */
package com.cydeno.gameBuddy.call;

public final class CallStub {}
