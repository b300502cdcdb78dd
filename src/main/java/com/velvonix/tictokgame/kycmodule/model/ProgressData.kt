/*
 * Carries a progress image URL and status text; progressDesc may be omitted when decoding and then
 * stays null.
 */
package com.velvonix.tictokgame.kycmodule.model

import kotlinx.serialization.Serializable

@Serializable
data class ProgressData(
    val imageUrl: String,
    val progressStatus: String,
    val progressDesc: String?=null
)
