/*
 * Serializable request body carrying two integers, a registrationId and a pageNo.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardRequestBody(
    val registrationId:Int,
    val pageNo:Int
)
