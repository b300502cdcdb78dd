/*
 * Delegates buddy image prefetching to a newly constructed GameBuddyHelper on every call.
 */
package com.velvonix.tictokgame.viewmodel

import unnamed.GameBuddyHelper

internal suspend fun prefetchBuddyImages() {
    GameBuddyHelper().prefetchBuddyImages()
}
