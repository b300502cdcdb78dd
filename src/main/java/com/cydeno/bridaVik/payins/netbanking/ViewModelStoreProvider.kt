/*
 * Supplies the lazy owner's ViewModelStore, resolving the owner only when the lambda is first
 * called.
 */
package com.cydeno.bridaVik.payins.netbanking

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun ViewModelStoreProvider(lazy: Lazy<ViewModelStoreOwner>): () -> ViewModelStore = { lazy.value.viewModelStore }
