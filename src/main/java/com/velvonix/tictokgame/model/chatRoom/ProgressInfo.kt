package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

/**
 * What the chat room shows while it loads: a title, as NoDataInfo carries one for the empty room.
 * The title may be absent.
 */
@Serializable
data class ProgressInfo(val title: Title? = null)
