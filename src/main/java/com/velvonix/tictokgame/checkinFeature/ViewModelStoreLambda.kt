/*
 * Returns the view model store of the owner held in a Lazy, so the owner is resolved on the first
 * invoke and not at construction.
 */
package com.velvonix.tictokgame.checkinFeature

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke() = lazy.value.viewModelStore
}
