/*
 * Supplies the CreationExtras for a view model lookup. The caller's producer wins when it is given
 * and returns non-null. Otherwise the owner's default extras are used, or empty extras when the
 * owner has no default factory. The owner is read from ownerLazy only on this fallback path.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class BootSectionTabFragmentExtrasLambda(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val creationExtras = producer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        val owner = ownerLazy.value
        val hasDefaultViewModelProviderFactory = if (owner is HasDefaultViewModelProviderFactory) {
            owner
        } else {
            null
        }
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
