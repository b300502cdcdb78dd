/*
 * Carries nullable request header values as strings: version, timestamp, channel ID and
 * transaction token.
 */
package com.solnofen.customuisdk.paymethods.model.processtransaction

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Head(
        var version: String?,
        var requestTimestamp: String?,
        var channelId: String?,
        var txnToken: String?
) : Serializable
