/*
 * Returns the ViewModelStore of the owner behind ownerLazy. It reads ownerLazy.value on each call
 * and does not keep the store.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class BootSectionTabFragmentStoreLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
