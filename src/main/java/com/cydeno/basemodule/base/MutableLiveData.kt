/*
 * Writable LiveData wrapper; its casts hold because the constructor always passes an Android
 * MutableLiveData.
 */
package com.cydeno.basemodule.base

import androidx.lifecycle.MutableLiveData as AndroidMutableLiveData

open class MutableLiveData<T> : LiveData<T>(AndroidMutableLiveData<T>()) {

    override val currentValue: T? get() = liveData.value

    override val androidLiveData: AndroidMutableLiveData<T>
        get() = liveData as AndroidMutableLiveData<T>

    fun updateValue(value: T) {
        (liveData as AndroidMutableLiveData<T>).postValue(value)
    }

    open fun publishValue(value: T) {
        (liveData as AndroidMutableLiveData<T>).setValue(value)
    }
}
