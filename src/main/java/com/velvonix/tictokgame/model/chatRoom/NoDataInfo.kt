/*
 * Serializable wrapper that holds a single Title value for JSON encoding and decoding.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class NoDataInfo(val title: Title)
