/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.velvonix.tictokgame.exoPlayerUtils

object ExoPlayerLocal
