/*
 * Serializable wrapper around a single deeplink string read from JSON.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import kotlinx.serialization.Serializable

@Serializable
data class DeeplinkData(val deeplink:String)
