/*
 * Wraps Android LiveData with a small API for reading the current value, observing through a plain
 * lambda and removing an owner's observers.
 */
package com.cydeno.basemodule.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.LiveData as AndroidLiveData

open class LiveData<T>(val liveData: AndroidLiveData<T>) {

    val value: T? get() = currentValue

    open val currentValue: T? get() = liveData.value

    open val androidLiveData: AndroidLiveData<T> get() = liveData

    fun observe(lifeCycleOwner: LifecycleOwner, observer: (T) -> Unit) {

        // A new Observer wraps the lambda on every call.
        liveData.observe(lifeCycleOwner, Observer { observer(it) })
    }

    fun removeObservers(lifecycleOwner: LifecycleOwner) {

        liveData.removeObservers(lifecycleOwner)
    }

}
