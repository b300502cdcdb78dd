/*
 * Holds the user, country and wallet details as one immutable value that can be decoded from JSON
 * and passed between Android components as a Parcelable.
 */
package com.cydeno.authentication.auth.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The three nullable fields default to null, so JSON without them still decodes; every other field
 * is required.
 */
@Serializable
@Parcelize
data class PlayStoreToGoldMigrateUserData(
    val flowType: Int,
    val userName: String,
    val userAvatar: String,
    val userIdentifier: String,
    val maskedData: String,
    val countryId: Int,
    val bonusCredited: Boolean? = null,
    val walletBalanceValue: Int? = null,
    val walletBalance: String? = null,
    val currencySymbol: String
) : Parcelable
