/*
 * Serializable transfer result: the title and description come from the response, while the button
 * label and Lottie animation are set only on the client side.
 */
package com.velvonix.tictokgame.cardCampaign.model

import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.zoplay.entertainment.R
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * kotlinx.serialization skips the transient fields, so each needs a default: the done string and
 * the generic light success animation, which callers may reassign.
 */
@Serializable
data class TransferCardAPIResponseModel(
    val title: String,
    val desc: String,
    @Transient var buttonText: String = getStringFromHelper(R.string.done),
    @Transient var lottie: LottieHelper.LottieDetails = LottieHelper.LottieDetails.LOTTIE_GENERIC_SUCCESS_LIGHT
)
