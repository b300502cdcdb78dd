/*
 * Supplies the ViewModel factory for a lazily resolved store owner, using the owner's default
 * factory when it has one and the fragment's default factory otherwise.
 */
package com.cydeno.zoTV.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * The owner is resolved only when the factory is first requested.
     */
    override fun invoke(): ViewModelProvider.Factory =
        lazy.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
        }
}
