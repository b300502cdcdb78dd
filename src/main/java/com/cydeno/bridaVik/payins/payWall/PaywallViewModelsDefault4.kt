/*
 * Picks the creation extras for view model setup from an optional producer and the owner.
 */
package com.cydeno.bridaVik.payins.payWall

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PaywallViewModelsDefault4(val extrasProducer: (() -> CreationExtras)?,
                                val ownerProducer: Lazy<ViewModelStoreOwner>):Function0<CreationExtras> {
    /**
     * A non-null producer result wins; otherwise the owner's default extras if it has a default
     * factory, else CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: if (ownerProducer.value is HasDefaultViewModelProviderFactory) { (ownerProducer.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras } else { CreationExtras.Empty }

}
