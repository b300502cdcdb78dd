/*
 * Carries practice-mode free-play settings as a FreePlaySDKConfig subtype, with Gson field names
 * and Parcelize for passing in bundles.
 */
package com.cydeno.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cydeno.gameBloc.freeplay.model.FreePlayMode
import kotlinx.parcelize.Parcelize

/**
 * Only isSinglePlayer and difficulty lack defaults, so callers must supply both; mode defaults to
 * the PracticeMode value.
 */
@Parcelize
data class PracticePlayConfig(
    @SerializedName("mode")
    val mode: Int = FreePlayMode.PracticeMode.mode,
    @SerializedName("isSinglePlayer")
    val isSinglePlayer: Boolean,
    @SerializedName("difficultyName")
    val difficultyName: String = "",
    @SerializedName("difficulty")
    val difficulty: Int,
    @SerializedName("opponentImage")
    val opponentImage: String? = "",
) : FreePlaySDKConfig(),
    Parcelable
