/*
 * Request body whose only field, data, may be omitted and is then null.
 */
package com.velvonix.tictokgame.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ThirdPartyGameAuthRequestBody(
    val data: CloudUrlData? = null,
)
