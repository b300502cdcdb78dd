/*
 * Supplies the extras used when a view model is created, preferring an explicitly given source
 * over the owner's defaults.
 */
package com.cydeno.bridaVik.payins.addCash

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val function: Function0<CreationExtras>?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The lazy owner is read only when no function was supplied; an owner without default
        // extras yields CreationExtras.Empty.
        return function?.invoke() ?: lazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }

}
