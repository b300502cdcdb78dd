/*
 * Delegates to the given owner function, calling it again on each invoke.
 */
package com.velvonix.tictokgame.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val owner: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = owner()
}
