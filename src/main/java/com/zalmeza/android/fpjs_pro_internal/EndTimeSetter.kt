/*
 * Callback that records the current wall-clock time as ClientInfo.endTime.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class EndTimeSetter(
    private val holder: ClientInfo,
) : () -> Unit {

    override fun invoke() {
        holder.endTime = WallClock.currentTimeMillis()
    }
}
