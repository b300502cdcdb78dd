package com.cydeno.basemodule.base

import androidx.lifecycle.MutableLiveData as AndroidMutableLiveData

open class MutableLiveData<T> : LiveData<T>(AndroidMutableLiveData<T>()) {

    override val currentValue: T? get() = liveData.f()

    /**
     * This cast always holds, because the constructor hands the base class an
     * AndroidMutableLiveData.
     */
    override val androidLiveData: AndroidMutableLiveData<T>
        get() = liveData as AndroidMutableLiveData<T>

    fun updateValue(value: T) {
        (liveData as AndroidMutableLiveData<T>).n(value)
    }

    open fun publishValue(value: T) {
        (liveData as AndroidMutableLiveData<T>).q(value)
    }
}
