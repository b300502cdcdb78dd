/*
 * Declares a subclass of ArenaActivity that adds no members of its own.
 */
package com.cydeno.arena.activities

internal class ArenaActivityMainProcess : ArenaActivity()
