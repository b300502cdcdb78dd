/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on first use.
 */
package com.cydeno.user.userProfile.view.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SuperstarProfileStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
