/*
 * Serializable wrapper around one URL string, decoded from or encoded to JSON.
 */
package com.velvonix.tictokgame.kycmodule.model

import kotlinx.serialization.Serializable

@Serializable
data class WebUrl(val url: String)
