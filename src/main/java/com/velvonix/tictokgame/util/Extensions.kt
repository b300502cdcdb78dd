/*
 * Declares an empty singleton object with no members.
 */
package com.velvonix.tictokgame.util

object Extensions
