/*
 * No-argument callback forwarding a mic click to the activity's handleMicClick.
 */
package com.cydeno.priviZa

private class MicClickHandler(private val activity: PriviZaActivity) : () -> Unit {
    override fun invoke() {
        activity.handleMicClick()
    }
}
