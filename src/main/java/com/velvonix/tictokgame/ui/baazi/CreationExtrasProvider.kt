/*
 * Supplies view-model creation extras from one of three sources. Extras returned by the optional
 * invoker win. Otherwise the owner's default extras are used, or empty extras when the owner has
 * no default factory.
 */
package com.velvonix.tictokgame.ui.baazi

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val invoker: (() -> Any?)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null invoker result that is not CreationExtras throws ClassCastException.
        val extras = invoker?.invoke() as CreationExtras?
        if (extras != null) {
            return extras
        }
        // The lazy owner is resolved only when the invoker gives nothing.
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
