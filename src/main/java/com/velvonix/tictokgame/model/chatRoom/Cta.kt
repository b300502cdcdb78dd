/*
 * Serializable data for one Cta entry: title, buttonType and isPrimary must be present when
 * decoding, while each nullable field falls back to null if its key is absent.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class Cta(
    val title: String,
    val description: String? = null,
    val deepLink: String? = null,
    val buttonType: Int,
    val metadata: String? = null,
    val isPrimary: Boolean,
    val imageUrl: String? = null,
    val onClickEventDetails: OnClickEventDetails? = null,
)
