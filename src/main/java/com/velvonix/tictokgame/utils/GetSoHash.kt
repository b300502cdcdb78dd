/*
 * An Event built with false; callback is lateinit, so reading it before assignment throws.
 */
package com.velvonix.tictokgame.utils

class GetSoHash protected constructor() : Event(false) {
    lateinit var callback: (Int) -> Unit
}
