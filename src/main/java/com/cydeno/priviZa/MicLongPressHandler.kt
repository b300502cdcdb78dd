/*
 * Bridges a long-press callback to the activity's handleMicLongPress, holding only the activity
 * reference.
 */
package com.cydeno.priviZa

private class MicLongPressHandler(private val activity: PriviZaActivity) : () -> Unit {
    override fun invoke() {
        activity.handleMicLongPress()
    }
}
