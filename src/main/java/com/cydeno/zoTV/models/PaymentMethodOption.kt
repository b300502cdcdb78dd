/*
 * Holds one payment option's display and selection values, serializable as JSON-style data and
 * parcelable for passing between Android components.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding tolerates missing keys.
 */
@Serializable
@Parcelize
data class PaymentMethodOption(
    val paymentMethod: String? = null,
    val perEpisodeFee: String? = null,
    val userCurrencyIcon: String? = null,
    val buttonText: String? = null,
    val userHasSufficientBalance: Boolean? = null,
    val id: Int? = null,
    val preselect: Boolean? = null
) : Parcelable
