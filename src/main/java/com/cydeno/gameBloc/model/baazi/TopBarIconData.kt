/*
 * Every field has a default. actionType is encoded through ActionTypeSerializer, and the open
 * properties allow overriding.
 */
package com.cydeno.gameBloc.model.baazi

import kotlinx.serialization.Serializable

@Serializable
open class TopBarIconData(
    open val imageUrl: String = "",
    open val title: String = "",
    @Serializable(with = ActionTypeSerializer::class)
    open val actionType: ActionType = ActionType.WEB_URL,
    open val actionLink: String = ""
)
