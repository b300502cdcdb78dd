/*
 * Resolves the lazy owner, running its initializer on first access, and hands back that owner's
 * ViewModelStore.
 */
package com.cydeno.user.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class NewSettingFragmentStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.ownerLazy.value.viewModelStore
    }
}
