/*
 * Serializable model wrapping one profile data object and extending BaseErrorModel.
 */
package com.cydeno.user.userProfile.model

import com.velvonix.tictokgame.BaseErrorModel
import kotlinx.serialization.Serializable

@Serializable
data class NewUserProfileModel(
    val profileData: UserProfileDataModel,
) : BaseErrorModel()
