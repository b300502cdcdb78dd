/*
 * Receives one-click progress as a State plus text and an image resource.
 */
package com.solnofen.customuisdk.base

import androidx.annotation.Keep

@Keep
interface OneClickTransactionInfo {
fun oneClickProgressInfo(state: State, processingInfo: ProcessingInfo)
}
