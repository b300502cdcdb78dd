/*
 * Holds the settings for a review prompt as a Parcelable (via Parcelize), with the JSON key of
 * each field fixed by Gson's SerializedName; for example, applicationId is read and written as
 * application_id. The companion's createPayload builds an instance that sets only the flow choice
 * and the application id, leaves every text, image and length field null, and returns it as a JSON
 * string.
 */
package com.velvonix.tictokgame.ui.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.utils.toJsonBlocking
import kotlinx.parcelize.Parcelize

/***
 * @property reviewGoogleFlow true for the Google Play review flow, false for the feedback flow
 * @property thanksTitle title of the thank-you screen
 */

@Parcelize
data class ReviewNotificationData(
    @SerializedName("reviewGoogleFlow")
    val reviewGoogleFlow: Boolean,
    @SerializedName("description")
    val description: String?,
    @SerializedName("hintText")
    val hintText: String?,
    @SerializedName("thanksTitle")
    val thanksTitle: String?,
    @SerializedName("thanksImage")
    val thanksImage: String?,
    @SerializedName("thanksBtnText")
    val thanksBtnText: String?,
    @SerializedName("maxCommentChar")
    val maxCommentChar: Int?,
    @SerializedName("application_id")
    val applicationId: String?
):Parcelable{
    companion object {
        /**
         * isGoToPlayStore becomes reviewGoogleFlow, so true picks the Google Play review flow and
         * false picks the feedback flow. The conversion goes through toJsonBlocking, so the string
         * is ready when this call returns.
         */
        fun createPayload(isGoToPlayStore:Boolean, applicationId: String?): String  = toJsonBlocking(
            ReviewNotificationData(
                reviewGoogleFlow = isGoToPlayStore,
                description = null,
                hintText = null,
                thanksTitle = null,
                thanksImage = null,
                thanksBtnText = null,
                maxCommentChar = null,
                applicationId = applicationId
            )
        )
    }
}
