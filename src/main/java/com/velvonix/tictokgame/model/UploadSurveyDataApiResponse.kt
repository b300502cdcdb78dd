/*
 * Holds the survey-upload success dialog decoded by kotlinx.serialization; SerialName maps the
 * wire keys "ctaArrangment" and "cta" to Kotlin names, and Parcelize lets it pass through a
 * Bundle. The getters below are aliases without backing fields, so neither format stores them.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.velvonix.tictokgame.BaseErrorModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UploadSurveyDataApiResponse(
    val title: String,
    val imageUrl: String,
    val body: String,
    @SerialName("ctaArrangment")
    val ctaArrangement: Int,
    val autoDismissTime: Long,
    @SerialName("cta")
    val ctaList: ArrayList<UploadSurveySuccessButtonData>
) : BaseErrorModel(), Parcelable {
    /** The success dialog's buttons (cta). */
    val buttons: ArrayList<UploadSurveySuccessButtonData> get() = ctaList

    val description: String get() = body

    /**
     * Raw arrangement code, returned unchanged.
     */
    val buttonArrangement: Int get() = ctaArrangement

    /** After how many seconds the dialog closes by itself. */
    val autoDismissSeconds: Long get() = autoDismissTime
}
