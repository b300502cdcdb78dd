/*
 * Supplies a ViewModel factory on demand, preferring the default factory of a lazily resolved
 * store owner and falling back to the fragment's own default factory when that owner offers none.
 */
package com.velvonix.tictokgame.cardCampaign

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner at the first call.
        return viewModelLazy.value
            .takeIf { it is HasDefaultViewModelProviderFactory }
            ?.let { (it as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory }
            ?: fragment.defaultViewModelProviderFactory
    }
}
