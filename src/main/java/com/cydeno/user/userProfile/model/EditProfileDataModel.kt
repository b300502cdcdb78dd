/*
 * Holds the edit-profile screen content: avatars, form components, buttons, an optional reward and
 * an optional nudge. It can be decoded with kotlinx.serialization and passed between Android
 * components as a Parcelable.
 */
package com.cydeno.user.userProfile.model

import android.os.Parcelable
import com.velvonix.tictokgame.model.FormComponents
import com.velvonix.tictokgame.model.ButtonData
import com.velvonix.tictokgame.model.GenericNudge
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys formComponents and signupNudge fill components and genericNudge. Reward and the
 * nudge may be missing and then default to null.
 */
@Serializable
@Parcelize
data class EditProfileDataModel(
    val title: String,
    val avatars: List<ProfileAvatar>,
    @SerialName("formComponents")
    val components: List<FormComponents>,
    val ctaList: List<ButtonData>,
    val reward: RewardWidget? = null,
    @SerialName("signupNudge")
    val genericNudge: GenericNudge? = null
) : Parcelable
