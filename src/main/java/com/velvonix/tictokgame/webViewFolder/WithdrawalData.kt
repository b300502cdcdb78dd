/*
 * Serializable withdrawal request naming a service type, with metadata that defaults to null.
 */
package com.velvonix.tictokgame.webViewFolder

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalData(
	val serviceType: String,
	val metaData: String? = null
)
