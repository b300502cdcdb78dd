/*
 * Carries a file path and a Boolean flag between Android components through Parcelize.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatRoomImagePreviewResultData(val filePath: String, val processFilePath: Boolean) : Parcelable
