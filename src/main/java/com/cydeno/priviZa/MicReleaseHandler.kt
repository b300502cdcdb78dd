/*
 * Callback forwarding a mic release to the activity; it keeps no state of its own.
 */
package com.cydeno.priviZa

private class MicReleaseHandler(private val activity: PriviZaActivity) : () -> Unit {
    override fun invoke() {
        activity.handleMicRelease()
    }
}
