/*
 * One success-dialog button decoded from the response's "cta" list; text is a getter alias of
 * title, so it is never serialized.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UploadSurveySuccessButtonData(
    val title: String,
    val isPrimary: Boolean
):Parcelable {
    /** The button's text (title). */
    val text: String get() = title
}
