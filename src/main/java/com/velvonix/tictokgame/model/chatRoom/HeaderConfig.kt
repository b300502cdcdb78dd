/*
 * Serializable header settings for a chat room; only infoConfig may be missing from decoded data,
 * and it then defaults to null.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class HeaderConfig(
    val infoConfig: InfoConfig?=null,
    /**
     * title image
     */
    val titleBgImage: String,
    /**
     * background color
     */
    val backgroundColor: String,
    /**
     * title text
     */
    val title: Title,
)
