/*
 * Serializable game id and match short code; having no defaults, both keys must be present to
 * decode.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class BaaziMetaData(
    var gameId: Int,
    var matchShortCode: String
)
