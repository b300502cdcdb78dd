/*
 * Three progress states, declared in the order started, processing, finished.
 */
package com.solnofen.customuisdk.base

import androidx.annotation.Keep

@Keep
enum class State {
    STARTED, PROCESSING, FINISHED
}
