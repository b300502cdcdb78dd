/*
 * Builds the CreationExtras for a ViewModel lookup from the given supplier. When that supplier is
 * absent or returns null, it uses the owner's default extras, or Empty if the owner has no default
 * factory.
 */
package com.velvonix.tictokgame.ui.chatRoom

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val extrasSupplier: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The lazy owner is only resolved on this fallback path, so a non-null supplied result
        // never touches it.
        return extrasSupplier?.invoke() ?: run {
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }

}
