package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Data class to hold phone number validation configuration
 */
@Parcelize
@Serializable
data class NumberValidationConfig(
    val mobileBeginWith: List<String>,
    val phoneNumberLengths: List<Int>
) : Parcelable {
    // Set built from mobileBeginWith; not serialized
    @Transient
    val mobileBeginWithSet: Set<String> = mobileBeginWith.toSet()
}
