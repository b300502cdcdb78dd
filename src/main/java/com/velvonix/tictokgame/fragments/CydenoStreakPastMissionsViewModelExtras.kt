/*
 * Supplies the CreationExtras used to create a view model. A non-null result from the given
 * producer wins; otherwise it uses the lazily resolved owner's default extras, or empty extras
 * when the owner has no default factory.
 */
package com.velvonix.tictokgame.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CydenoStreakPastMissionsViewModelExtras(private val extrasProducer: (() -> CreationExtras)?,
                                             private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerLazy.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
