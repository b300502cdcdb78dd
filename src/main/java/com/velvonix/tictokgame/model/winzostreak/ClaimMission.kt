/*
 * Carries a contest id and a status string, each read by Gson from the same-named JSON key;
 * Parcelize makes it Parcelable.
 */
package com.velvonix.tictokgame.model.winzostreak

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClaimMission(
    @SerializedName("contestId")
    val contestId: String,
    @SerializedName("status")
    val status: String
) : BaseErrorModel(), Parcelable
