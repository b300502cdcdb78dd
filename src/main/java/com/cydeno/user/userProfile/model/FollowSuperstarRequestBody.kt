/*
 * Request body holding one opponentRegId string, serialized under that same JSON key.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class FollowSuperstarRequestBody(val opponentRegId: String)
