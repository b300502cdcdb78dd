/*
 * Exposes the ViewModelStore of a lazily resolved owner; each call reads lazy.value, resolving the
 * owner on first use.
 */
package com.cydeno.bridaVik.payouts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WithdrawModesBottomSheetStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
