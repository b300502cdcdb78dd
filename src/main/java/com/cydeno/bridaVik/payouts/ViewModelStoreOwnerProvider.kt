/*
 * Casts an untyped producer's result to ViewModelStoreOwner, throwing when it is null or another
 * type.
 */
package com.cydeno.bridaVik.payouts

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val producer: () -> Any?) :
  () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return producer() as ViewModelStoreOwner
  }
}
