/*
 * Item data needing a background image; the timer defaults to null when omitted.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GenericDataResponse")
data class GenericItemData(
    override val bgImage: String,
    override val timer: Timer? = null
) : ItemData()
