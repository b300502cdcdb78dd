/*
 * Bundles a title, a video URL with an autoplay flag, form data and dialog data into one
 * serializable record.
 */
package com.cydeno.user.takeABreak

import com.velvonix.tictokgame.model.GetFormDataApiResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialization uses each property name as its key, except dialogData, which is read and written
 * under "dialogs".
 */
@Serializable
data class TakeABreakData(
    val title: String,
    val videoUrl: String,
    val autoPlayVideo: Boolean,
    val formData: GetFormDataApiResponse,
    @SerialName("dialogs")
    val dialogData: DialogsDataObject
)
