/*
 * Decodes timing, retry and wallet settings, mapping some JSON keys onto differently named
 * properties through SerialName and JsonNames.
 */
package com.cydeno.corelib.engine.models.remote.teambaazi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding fails when the initialWalletAmount key is absent, since that property alone has no
 * default. errorMessage accepts its own name, ERROR_MSG or errorMsg.
 */
@Serializable
data class TbDismantleTableModel(
    @SerialName("maxWaitTime")
    val maxTimeForMatchMaking: Int = 0,

    @SerialName("maxTime")
    val matchMakingMaxTime: Int = 0,

    val reconnectionTimeout: Int = 0,

    val maxFindMatchRetryCount: Int = 0,

    val requestId: String? = "",

    @JsonNames("ERROR_MSG", "errorMsg")
    var errorMessage: String? = null,

    @SerialName("initialWalletAmount")
    var initialWalletBalance: Double,

    val showRetryCountDialogAfterTimeout: Boolean = false,

    var maskEnabled:Boolean = false,
)
