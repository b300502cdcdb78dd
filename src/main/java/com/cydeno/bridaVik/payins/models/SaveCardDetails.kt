/*
 * Parcelable holder of card details to save; every field is mutable, and only authType and
 * cardHolderName are nullable, with cardHolderName defaulting to null.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveCardDetails(
    var cardNumber: String,
    var expiryMonth: String,
    var expiryYear: String,
    var cvv: String,
    var cardNickname: String,
    var gateway: Int,
    var authType: String?,
    var isCardTokenize: Boolean,
    var cardHolderName: String? = null,
) : Parcelable
