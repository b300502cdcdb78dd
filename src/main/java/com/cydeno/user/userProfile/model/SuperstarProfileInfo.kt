/*
 * Carries a superstar's profile header decoded by kotlinx.serialization; several properties map
 * from differently named JSON keys, such as "joinedDate" into joinedData.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null-defaulted fields may be missing from the input; any other missing field fails decoding.
 */
@Serializable
data class SuperstarProfileInfo (
    @SerialName ("name")
    val superstarName: String,
    @SerialName ("profileImage")
    val superstarProfilePic: String,
    @SerialName ("gradient")
    val superstarColorGradients: SuperstarColorGradients,
    @SerialName ("joinedDate")
    val joinedData: String,
    val location: String? = null,
    val flagImageUrl: String? = null,
    @SerialName ("followers")
    val followersData: FollowersData,
    @SerialName ("followInfo")
    val followButton: FollowButton? = null,
    val kycVerifiedImage : String?= null,
    val kycDialogInfo : ProfileDialogInfo? = null
)
