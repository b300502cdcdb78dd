/*
 * Serializable name record holding change-alert text and a lock flag, all defaulting to empty or
 * false.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class OfficialNameData(
    var name: String = "",
    var changeAlert: String = "",
    var isLocked : Boolean = false
)
