/*
 * Callback contract whose single method receives transaction information as one String.
 */
package com.solnofen.customuisdk.dataSource.models

import androidx.annotation.Keep

@Keep
interface UPICollectInterceptor{
    fun onTransactionProcessed(transactionInfo: String)
}
