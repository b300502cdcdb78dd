package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * How a reply preview looks: the bubble colour, and for a reply to an image its icon, text and
 * text colour; for a reply to a text, the quoted text's colour.
 */
@Serializable
@Parcelize
data class Reply(
    val replyBackgroundColor: String? = null,
    val imageReply: ReplyMediaInfo = ReplyMediaInfo(),
    val textReply: ReplyMediaInfo = ReplyMediaInfo(),
) : Parcelable

/** One kind of reply preview: its icon, its text and the text's colour. */
@Serializable
@Parcelize
data class ReplyMediaInfo(
    val icon: String? = null,
    val text: String? = null,
    val textColor: String? = null,
) : Parcelable
