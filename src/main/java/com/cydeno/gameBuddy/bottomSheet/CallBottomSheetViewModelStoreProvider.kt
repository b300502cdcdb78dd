/*
 * Resolves a ViewModelStore by calling the producer on each invocation; a result that is not a
 * ViewModelStoreOwner makes the cast throw.
 */
package com.cydeno.gameBuddy.bottomSheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class CallBottomSheetViewModelStoreProvider(private val ownerProducer: () -> Any) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
