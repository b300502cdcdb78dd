/*
 * Visibility flag plus optional strip content; either field missing decodes as false or null.
 */
package com.velvonix.tictokgame.kycmodule.model

import kotlinx.serialization.Serializable

@Serializable
data class KycStripWrapperResponse(
    val isWalletStripVisible: Boolean = false,
    val data: KycStripResponse? = null
)
