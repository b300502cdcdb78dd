/*
 * Resolves the CreationExtras for ViewModel creation: a producer's result wins, else the owner's
 * default extras, else CreationExtras.Empty.
 */
package com.cydeno.bridaVik.payouts

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
  private val producer: (() -> Any?)?,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // A non-null producer result that is not CreationExtras makes this cast throw.
    val producerExtras = producer?.invoke() as CreationExtras?
    if (producerExtras != null) return producerExtras
    val owner = ownerLazy.value
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
