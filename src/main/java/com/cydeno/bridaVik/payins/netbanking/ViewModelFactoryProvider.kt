/*
 * Returns a deferred factory lookup: the owner's default factory when it provides one, otherwise
 * the fragment's own default factory.
 */
package com.cydeno.bridaVik.payins.netbanking

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

internal fun ViewModelFactoryProvider(fragment: Fragment, lazy: Lazy<ViewModelStoreOwner>) =
    {
        (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
