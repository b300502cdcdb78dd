/*
 * Creates a lazily built ViewModel scoped to an owner chosen by the caller, with the store,
 * factory and extras suppliers sharing one lazy owner.
 */
package com.cydeno.bridaVik.payins.netbanking

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

internal inline fun <reified VM : ViewModel> Fragment.ViewModelProvider(noinline ownerProducer: () -> ViewModelStoreOwner): Lazy<VM> {
    // No locking; ownerProducer runs once on first use, and its result feeds all three producers.
    val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
    return createViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = ViewModelStoreProvider(owner),
        factoryProducer = ViewModelFactoryProvider(this, owner),
        extrasProducer = CreationExtrasProvider(null, owner)
    )
}
