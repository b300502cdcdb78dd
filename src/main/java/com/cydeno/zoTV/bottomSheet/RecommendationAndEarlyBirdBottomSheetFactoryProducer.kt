/*
 * Supplies the ViewModel factory taken from a lazily resolved store owner, for use wherever a
 * function returning ViewModelProvider.Factory is expected.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class RecommendationAndEarlyBirdBottomSheetFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first invoke.
        val storeOwner = owner.value
        // An owner without a default factory falls back to the fragment's factory.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
