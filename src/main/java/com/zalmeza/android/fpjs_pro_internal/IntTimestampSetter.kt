/*
 * Callback that stores its Number argument as ClientInfo.revision and stamps expiresAt with the
 * current wall-clock time.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class IntTimestampSetter(
    private val holder: ClientInfo,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        holder.revision = (p1 as Number).toInt()
        holder.expiresAt = WallClock.currentTimeMillis()
    }
}
