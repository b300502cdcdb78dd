/*
 * Calls the producer on every invoke and casts the result to ViewModelStoreOwner. A result of any
 * other type throws ClassCastException.
 */
package com.velvonix.tictokgame.checkinFeature

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
