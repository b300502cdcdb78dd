/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner on each call.
 */
package com.cydeno.bridaVik.payouts

import androidx.lifecycle.ViewModelStoreOwner

class WithdrawModesBottomSheetOwnerProvider(
    private val provider: Function0<Any?>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }

}
