/*
 * Picks the view-model factory: the owner's default factory when it offers one, otherwise the
 * fragment's. Both lateinit fields must be set before invoke is called, or it throws
 * UninitializedPropertyAccessException.
 */
package com.velvonix.tictokgame.ui.baazi

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    lateinit var lazyOwner: Lazy<ViewModelStoreOwner>
    lateinit var fragment: Fragment

    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        // Falls back to the fragment's own factory when the owner provides none
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
