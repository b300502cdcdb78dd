/*
 * Supplies CreationExtras for a ViewModel lookup. A caller-given producer wins if it returns a
 * value; otherwise the owner's default extras are used, or empty extras when the owner has no
 * default factory.
 */
package com.velvonix.tictokgame.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val creationExtrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val customProducer = creationExtrasProducer?.invoke()
        if (customProducer != null) {
            return customProducer
        }
        // Reading value here may trigger the lazy owner's creation.
        val ownerValue = owner.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            ownerValue.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
