/*
 * Supplies a ViewModelProvider.Factory on demand. invoke resolves the lazy owner and uses its
 * default factory when it offers one; otherwise it uses the fragment's default factory.
 */
package com.cydeno.bridaVik.transactions.dailySettlementNew

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DailySettlementFragmentViewModelFactory(
    private val fragment: Fragment,
    private val owner: kotlin.Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the owner on first access, so invoke should run only once that
        // owner can be resolved.
        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // The elvis fallback covers an owner that returns a null factory.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
