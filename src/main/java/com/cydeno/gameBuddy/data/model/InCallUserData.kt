/*
 * Holds the details of the other user in an ongoing call, decoded from serialized data;
 * categoryData and sessionId are left out of serialization, so they keep their defaults when
 * decoded and can be assigned afterwards.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class InCallUserData(
    val userName: String,
    val userImage: String,
    val userRating: String? = null,
    val callStartTimeInSec: Long,
    val callId: String,
    @Transient
    var categoryData: CategoryData? = null,
    @Transient
    var sessionId: String = ""
)
