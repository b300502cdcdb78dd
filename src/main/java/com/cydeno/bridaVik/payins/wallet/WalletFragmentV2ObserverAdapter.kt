/*
 * Wraps a one-argument lambda as a LiveData Observer that forwards every onChanged value to it,
 * and takes its equality and hash from that lambda.
 */
package com.cydeno.bridaVik.payins.wallet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WalletFragmentV2ObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the same delegate that equals compares, so equal adapters share a hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
