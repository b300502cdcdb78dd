package com.zalmeza.android.fpjs_pro_internal

/**
 * Callback that stamps lastSeen with the wall-clock time in milliseconds.
 */
internal class LastSeenSetter(
    private val holder: ClientInfo,
) : () -> Unit {

    override fun invoke() {
        holder.lastSeen = WallClock.currentTimeMillis()
    }
}
