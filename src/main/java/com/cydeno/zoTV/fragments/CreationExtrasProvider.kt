package com.cydeno.zoTV.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * A non-null function always wins; the owner's default extras are used only when none is given.
 */
class CreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    // Falls back to the owner's default extras, or empty extras when it has none
    override fun invoke(): CreationExtras =
        function?.invoke()
            ?: lazy.value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
}
