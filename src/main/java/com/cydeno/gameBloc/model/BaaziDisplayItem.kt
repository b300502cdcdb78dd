/*
 * Holds one decoded card entry, in which type has no default and is required, while every other
 * field takes its default when its key is absent.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Four properties read differently named JSON keys: imgUrl, gameData, uniqCardId and globalOrder.
 * displayType defaults to 0 but also accepts null.
 */
@Serializable
data class BaaziDisplayItem(
    var type: Int,
    var displayType: Int? = 0,
    @SerialName("imgUrl")
    var imageUrl: String? = null,
    var deepLink: String? = null,
    var dialogData: DialogDataModel? = null,
    @SerialName("gameData")
    var baaziGameData: BaaziGameData? = null,
    var name: String? = null,

    var isNewApiResponse: Boolean = false,
    @SerialName("uniqCardId")
    val uniqueCardId: String? = null,

    @SerialName("globalOrder")
    val globalOrderRank: Int = 0,

    var displayOrder: Int = 0,
)
