/*
 * Card model decoded only through ServerUiModelSerializer, which picks the UIObject subtype from
 * uiType.
 */
package com.velvonix.tictokgame.zoPlay.network

import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import kotlinx.serialization.Serializable

@Serializable(with = ServerUiModelSerializer::class)
data class ServerUiModel(
    val id: String,
    val dataId: String,
    val uiType: UiType,
    val uiObject: UIObject
)
