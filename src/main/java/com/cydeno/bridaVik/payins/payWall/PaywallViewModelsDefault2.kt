/*
 * Calls the wrapped producer on each invoke to get a ViewModelStoreOwner.
 */
package com.cydeno.bridaVik.payins.payWall

import androidx.lifecycle.ViewModelStoreOwner

class PaywallViewModelsDefault2(val f: () -> ViewModelStoreOwner):Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = f.invoke()
}
