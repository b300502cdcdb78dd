/*
 * Waits 6000 ms, then calls processBravovia on the sheet; cancelling the coroutine during the wait
 * skips the call.
 */
package com.cydeno.deviceauthenication.devicebinding

import kotlinx.coroutines.delay

internal class ProcessBravoviaDelayedRestart (
    private val sheet: DeviceBindingBottomSheet
) {
    suspend  operator fun invoke() {
        delay(6000)
        sheet.processBravovia()
    }
}
