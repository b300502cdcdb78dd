package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 *  Data class to hold data related to display request of image preview
 *  @param filePath Image file path
 *  @param bgColor Background color
 *  @param closeIconURL Close icon URL
 *  @param separatorColor Separator color
 *  @param deleteIconURL URL for delete icon
 *  @param sendIconURL URL for send message icon
 */
@Parcelize
data class ChatRoomImagePreviewRequestData(
    val filePath: String,
    val bgColor: String? = null,
    val closeIconURL: String? = null,
    val separatorColor: String? = null,
    val deleteIconURL: String? = null,
    val sendIconURL: String? = null
) : Parcelable
