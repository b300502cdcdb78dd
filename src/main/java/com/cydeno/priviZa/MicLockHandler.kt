/*
 * Callback object that invokes the activity's handleMicLock each time it runs.
 */
package com.cydeno.priviZa

private class MicLockHandler(private val activity: PriviZaActivity) : () -> Unit {
    override fun invoke() {
        activity.handleMicLock()
    }
}
