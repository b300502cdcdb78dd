/*
 * Serializable chat room appearance settings; every field is nullable with a null default, so JSON
 * that omits a key still decodes.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class Body(
    val profileColors: List<String>? = null,
    val backgroundImage: String? = null,
    val scrollBarColor: String? = null,
    val replyIcon: String? = null,
    val scrollToBottomIcon: String? = null,
    val previewBackgroundColor: String? = null,
    val previewSeparatorColor: String? = null
)
