/*
 * Returns the ViewModelStore of the lazily resolved owner, which forces the owner's Lazy on the
 * first call.
 */
package com.cydeno.bridaVik.payouts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return ownerLazy.value.viewModelStore
  }
}
