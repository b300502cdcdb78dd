/*
 * Pairs a language id with the signup animation data so both can pass together as one Parcelable.
 */
package com.velvonix.tictokgame.signupAnimation.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This class has no Serializable annotation.
 */
@Parcelize
data class SignupAnimationStarterData(
    @SerializedName("languageId")
    val languageId: String,
    @SerializedName("signupAnimationData")
    val signupAnimationData: SignupAnimationData

) : Parcelable
