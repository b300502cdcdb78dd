/*
 * An Event built with true that carries no data.
 */
package com.velvonix.tictokgame.utils

class HandleAppDown() : Event(true)
