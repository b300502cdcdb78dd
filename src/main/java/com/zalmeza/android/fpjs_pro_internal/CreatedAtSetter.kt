/*
 * Callback that stamps ClientInfo.createdAt with wall-clock time; a non-Number argument makes the
 * cast throw.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class CreatedAtSetter(
    private val holder: ClientInfo,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        @Suppress("UNUSED_VARIABLE") val id = (p1 as Number).toInt()
        holder.createdAt = WallClock.currentTimeMillis()
    }
}
