/*
 * Turns analytic event parameters into a string Bundle; on duplicate keys the last value wins.
 */
@file:JvmName("BlockerResponseKt")

package com.velvonix.tictokgame

import android.os.Bundle

fun List<AnalyticEventParam>.toBundle(): Bundle {
    return Bundle().apply {
        forEach {
            putString(it.paramKey, it.paramVal)
        }
    }
}
