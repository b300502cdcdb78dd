/*
 * Wraps a producer of the view model store owner as a function, calling the producer again on each
 * invoke.
 */
package com.cydeno.user.referral.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerSupplier(
    private val producer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = producer.invoke()
}
