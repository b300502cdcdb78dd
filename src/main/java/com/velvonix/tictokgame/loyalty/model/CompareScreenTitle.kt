/*
 * Serializable title and subtitle strings, both required when decoding from JSON.
 */
package com.velvonix.tictokgame.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class CompareScreenTitle(val title: String, val subTitle: String)
