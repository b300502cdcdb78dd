/*
 * Serializable record of five string fields with no defaults, so decoding fails whenever any of
 * these keys is missing.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class GamifiedGamePlayDetails(
    val cydenoId: String,
    val matchShortCode: String,
    val authToken: String,
    val hostName: String,
    val dns: String
)
