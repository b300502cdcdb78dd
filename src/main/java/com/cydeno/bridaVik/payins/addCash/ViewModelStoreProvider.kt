package com.cydeno.bridaVik.payins.addCash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    /**
     * Reads the activity's store on each call rather than capturing it at construction.
     */
    constructor(activity: ComponentActivity) : this(lazyOf<ViewModelStoreOwner>(activity))

    override fun invoke(): ViewModelStore {
        // Reading lazy.value resolves the owner once; later calls reuse that same owner.
        return lazy.value.viewModelStore
    }

}
