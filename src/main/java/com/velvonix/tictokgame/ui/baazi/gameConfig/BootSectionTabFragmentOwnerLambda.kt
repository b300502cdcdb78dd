/*
 * Turns a ViewModelStoreOwner producer into a zero-argument function. Each invoke calls the
 * producer again and caches nothing.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class BootSectionTabFragmentOwnerLambda(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
