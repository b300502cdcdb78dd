/*
 * Supplies CreationExtras for ViewModel creation, preferring the given producer and otherwise the
 * lazily resolved owner's defaults.
 */
package com.cydeno.user.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class NewSettingFragmentExtrasProducer(private val producer: Function0<CreationExtras>?, private val ownerLazy: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val invoke: CreationExtras? = this.producer?.invoke() as CreationExtras?
        if (invoke != null) {
            return invoke
        }
        val owner: ViewModelStoreOwner = this.ownerLazy.value
        // Owners lacking HasDefaultViewModelProviderFactory yield null, which becomes
        // CreationExtras.Empty.
        val viewModelCreationExtras: CreationExtras? = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        if (viewModelCreationExtras == null) {
            return CreationExtras.Empty
        }
        return viewModelCreationExtras
    }
}
