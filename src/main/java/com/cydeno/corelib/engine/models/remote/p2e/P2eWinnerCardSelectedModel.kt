/*
 * Carries two card indexes. cardIndex is serialized under the key "index", and wonCardIndex keeps
 * its own name.
 */
package com.cydeno.corelib.engine.models.remote.p2e

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class P2eWinnerCardSelectedModel(
    @SerialName("index")
    val cardIndex: Int,
    val wonCardIndex: Int
)
