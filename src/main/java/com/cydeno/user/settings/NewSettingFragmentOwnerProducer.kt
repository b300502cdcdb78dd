/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner, so a result that is not an
 * owner throws ClassCastException.
 */
package com.cydeno.user.settings

import androidx.lifecycle.ViewModelStoreOwner

internal class NewSettingFragmentOwnerProducer(private val producer: Function0<Any>): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.producer.invoke() as ViewModelStoreOwner
    }
}
