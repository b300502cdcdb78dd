/*
 * Lets callers dismiss a sheet, or redirect while passing a no-argument callback.
 */
package com.solnofen.customuisdk.base

import androidx.annotation.Keep

@Keep
interface TranscationListener {
    fun dismissSheet()
    fun redirect(invokePushTransactionPreSuccess:()->Unit)
}
