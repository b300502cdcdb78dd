/*
 * Closed set of three scroll signals: started, idle and top reached. Each subclass holds a shared
 * companion instance that emitters reuse rather than allocating one per event.
 */
package com.velvonix.tictokgame.zoPlay.utils.homeScroll.base

internal sealed class ZoPlayScrollEvent {
    class ScrollStarted : ZoPlayScrollEvent() {
        companion object {
            val instance = ScrollStarted()
        }
    }

    class ScrollIdle : ZoPlayScrollEvent() {
        companion object {
            val instance = ScrollIdle()
        }
    }

    class ScrollTopReached : ZoPlayScrollEvent() {
        companion object {
            val instance = ScrollTopReached()
        }
    }
}
