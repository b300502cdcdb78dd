/*
 * Captures a drawable and the continuation waiting for it as a no-argument function. Invoking the
 * function hands the drawable to resumeOrTrack.
 */
package com.velvonix.tictokgame.utils

import android.graphics.drawable.Drawable
import com.velvonix.tictokgame.resumeOrTrack
import kotlinx.coroutines.CancellableContinuation

internal class ResumeWithDrawableAction(
    private val continuation: CancellableContinuation<Drawable>,
    private val drawable: Drawable,
) : Function0<Unit> {
    override fun invoke() {
        continuation.resumeOrTrack(drawable)
    }
}
