/*
 * Reads the ViewModelStore on each call by casting the producer's result to ViewModelStoreOwner;
 * the cast throws otherwise.
 */
package com.cydeno.rankKings.rankPlayer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
