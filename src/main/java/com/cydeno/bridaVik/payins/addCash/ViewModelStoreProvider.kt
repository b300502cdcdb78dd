package com.cydeno.bridaVik.payins.addCash

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Reading lazy.value resolves the owner once; later calls reuse that same owner.
        return lazy.value.viewModelStore
    }

}
