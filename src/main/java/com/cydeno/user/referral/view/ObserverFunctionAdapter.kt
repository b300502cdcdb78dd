/*
 * Adapts a plain function into a LiveData Observer, forwarding each changed value, including null,
 * to that function.
 */
package com.cydeno.user.referral.view

import androidx.lifecycle.Observer

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
