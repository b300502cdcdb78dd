/*
 * Returns the lazily resolved owner's view model store; the first invoke triggers that resolution.
 */
package com.cydeno.bridaVik.payins.payWall

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PaywallViewModelsDefault3(val ownerProducer: Lazy<ViewModelStoreOwner>):Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer.value.viewModelStore
}
