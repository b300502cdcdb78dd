/*
 * Picks the ViewModelProvider.Factory, using the lazily resolved owner's default factory when it
 * offers one and the fragment's own default factory otherwise.
 */
package com.cydeno.user.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class NewSettingFragmentFactoryProducer(final private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = this.ownerLazy.value
        // Reading ownerLazy.value runs its initializer on first access, and an owner that is not a
        // HasDefaultViewModelProviderFactory gives null here.
        val factory: ViewModelProvider.Factory? = if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory else null
        if (factory != null) {
            return factory
        }
        return this.fragment.defaultViewModelProviderFactory
    }
}
