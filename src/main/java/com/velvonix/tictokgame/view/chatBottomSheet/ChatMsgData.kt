package com.velvonix.tictokgame.view.chatBottomSheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The sender shown with each chat message: the user's id and avatar image. */
@Parcelize
data class ChatMsgUserData(
    val userId: String,
    val imageUrl: String
) : Parcelable

/** One chat message row: its text, the sender's id and avatar image. */
data class ChatMsgData(
    val msg: String,
    val userId: String,
    val imageUrl: String
)
