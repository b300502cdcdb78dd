/*
 * Serializable description of one sheet button: label, numeric type code, optional deeplink.
 */
package com.velvonix.tictokgame.ui.blockerBottomSheet

import kotlinx.serialization.Serializable

@Serializable
data class BlockerBottomSheetButtonData(
    val text: String,
    val type: Int,
    val deeplink: String? = null
)
