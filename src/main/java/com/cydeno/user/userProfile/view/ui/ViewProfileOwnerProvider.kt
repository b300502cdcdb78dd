/*
 * Adapts a function that returns a ViewModelStoreOwner into a function type, calling it again on
 * every invoke without caching the result.
 */
package com.cydeno.user.userProfile.view.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewProfileOwnerProvider(private val ownerProvider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
