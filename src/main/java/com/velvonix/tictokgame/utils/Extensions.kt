package com.velvonix.tictokgame.utils

/**
 * Declares no members.
 */
object Extensions
