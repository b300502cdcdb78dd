/*
 * Serializable carousel entry whose fields both default to null when absent.
 */
package com.cydeno.gameBloc.model.baazi

import kotlinx.serialization.Serializable

@Serializable
data class Carousel(
    val deepLink: String? = null,
    val imgUrl: String? = null
)
