/*
 * Declares a final class with no members, which cannot be subclassed and holds nothing.
 */
package com.cydeno.gameBuddy.call;

public final class CallShell {}
