/*
 * No-argument callback that forwards a mic cancel event to the activity's handler.
 */
package com.cydeno.priviZa

private class MicCancelHandler(private val activity: PriviZaActivity) : () -> Unit {
    override fun invoke() {
        activity.handleMicCancel()
    }
}
