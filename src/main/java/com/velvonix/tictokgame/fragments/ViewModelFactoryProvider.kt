/*
 * Chooses the ViewModel factory: the owner's default factory when the owner has one, otherwise the
 * given fragment's default factory, so a factory is returned in both cases.
 */
package com.velvonix.tictokgame.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val ownerValue = owner.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            ownerValue.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
