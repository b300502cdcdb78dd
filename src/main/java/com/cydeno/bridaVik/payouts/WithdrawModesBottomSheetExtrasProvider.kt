/*
 * Supplies the CreationExtras for a ViewModel lookup, preferring an explicit producer over the
 * defaults of the lazily resolved owner.
 */
package com.cydeno.bridaVik.payouts

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WithdrawModesBottomSheetExtrasProvider(
    private val provider: Function0<CreationExtras?>?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Falls back in order: the producer's result, then the owner's default extras if it has a
        // default factory, then CreationExtras.Empty; lazy.value is read only when the producer is
        // absent or returns null.
        return provider?.invoke() ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
