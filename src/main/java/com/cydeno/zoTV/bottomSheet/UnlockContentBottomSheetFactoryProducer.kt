/*
 * Returns the ViewModel factory for a lazily resolved store owner, preferring the owner's own
 * default factory.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class UnlockContentBottomSheetFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // This line resolves the lazy owner if it has not been resolved yet.
        val storeOwner = owner.value
        // When the owner lacks a default factory, the fragment's default factory is used.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
