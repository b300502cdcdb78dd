package com.cydeno.bridaVik.payins.addCash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Reads the store on each call rather than capturing it at construction.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
