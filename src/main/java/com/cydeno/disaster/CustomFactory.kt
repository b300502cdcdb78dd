/*
 * Creates any requested ViewModel by invoking the supplied lambda, ignoring modelClass and casting
 * the result to T.
 */
package com.cydeno.disaster

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomFactory<out L : Any>(private val createVm : () -> L) : ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return createVm.invoke() as T
    }
}
