/*
 * Wraps a nullable Head and Body pair, either of which may be absent.
 */
package com.solnofen.customuisdk.paymethods.model.processtransaction

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProcessTransactionInfo(
        var head: Head?,
        var body: Body?
) : Serializable
