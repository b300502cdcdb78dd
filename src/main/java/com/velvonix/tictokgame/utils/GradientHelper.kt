/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.velvonix.tictokgame.utils

object GradientHelper
