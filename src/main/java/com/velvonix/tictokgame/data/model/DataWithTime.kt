/*
 * Pairs a value with the time it was last set, treating it as valid only while it is non-null and
 * inside a window that defaults to one hour.
 */
package com.velvonix.tictokgame.data.model

class DataWithTime<T>(
    data : T? = null,
    private val validityMillis: Long = 60 * 60 * 1000) {

    /** Set through setData, which also restarts the validity window. */
    var data: T? = data
        private set

    private var timeWhenSet = System.currentTimeMillis()

    @JvmName("dataValue")
    fun getData(): T? {
        return data
    }

    fun isValid(): Boolean {
        if(data == null) return false

        // The range is inclusive, so with the default window, data set at t stays valid through t
        // + 3,600,000 ms, and a clock moved back before t makes it invalid.
        return System.currentTimeMillis() in (timeWhenSet..timeWhenSet + validityMillis)
    }

    fun setData(data: T?) {
        this.data = data
        timeWhenSet = System.currentTimeMillis()
    }

    fun clear() {
        setData(null)
    }

    override fun toString(): String {
        return "{ data : $data timeWhenSet : $timeWhenSet }"
    }
}
