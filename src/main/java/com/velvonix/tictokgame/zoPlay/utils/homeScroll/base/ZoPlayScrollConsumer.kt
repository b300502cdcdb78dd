/*
 * Receives ZoPlayScrollEvent values through its single onScrollEvent method, within this module.
 */
package com.velvonix.tictokgame.zoPlay.utils.homeScroll.base

internal interface ZoPlayScrollConsumer {
    fun onScrollEvent(event: ZoPlayScrollEvent)
}
