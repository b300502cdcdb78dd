/*
 * Declares an empty final class that holds no state and defines no members.
 */
package com.cydeno.gameBuddy.call;

public final class CallEntry {}
