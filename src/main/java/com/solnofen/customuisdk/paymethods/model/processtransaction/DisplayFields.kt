/*
 * Groups a transaction's nullable display strings; even amount, status interval and status timeout
 * are kept as text.
 */
package com.solnofen.customuisdk.paymethods.model.processtransaction

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class DisplayFields(
        var amount: String?,
        var descriptionText: String?,
        var headerText: String?,
        var orderId: String?,
        var bankName: String?,
        var statusInterval: String?,
        var statusTimeout: String?,
        var bankLogo: String?
) : Serializable
