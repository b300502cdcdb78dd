/*
 * Supplies a ViewModelStore, calling the owner producer again on each invoke instead of once at
 * construction.
 */
package com.cydeno.fantasyleague.chooseCaptain

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore  {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
