/*
 * Yields the ViewModelStore of the lazily resolved owner, resolving that owner on the first call
 * rather than at construction.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class UnlockContentBottomSheetStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
