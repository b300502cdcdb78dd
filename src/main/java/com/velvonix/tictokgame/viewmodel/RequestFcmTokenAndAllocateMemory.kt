/*
 * Calls fetchFcmToken first, then allocateExtraMemory on the AppApplication instance.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.AppApplication

internal fun HomeViewModel.requestFcmTokenAndAllocateMemory() {
    fetchFcmToken()
    AppApplication.getInstance().allocateExtraMemory()
}
