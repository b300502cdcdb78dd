/*
 * Serializable call-to-action button data; actionType stays a plain Int, so unknown codes still
 * decode.
 */
package com.velvonix.tictokgame.kycmodule.model

import kotlinx.serialization.Serializable

@Serializable
data class DetailsCta(
    val title: String,
    val event: String,
    val isPrimary: Boolean,
    val isDisabled: Boolean,
    val actionType: Int
)
