/*
 * Serializable rematch result; isConfirmed is mutable, while data stays null unless confirmed
 * details are supplied.
 */
package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.Serializable

@Serializable
data class RematchFinalStateModel(
    var isConfirmed: Boolean = false,
    val data: RematchConfirmedData? = null
)
