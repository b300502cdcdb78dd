/*
 * Serializable payload whose only field is an optional deeplink, null when absent.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class RemoveAllTablesAndExitModel(
    val deeplink: String? = null
)
