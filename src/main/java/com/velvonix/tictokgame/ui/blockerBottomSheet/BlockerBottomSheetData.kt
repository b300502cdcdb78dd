/*
 * Serializable blocker sheet content that extends BaseErrorModel; isDismissible, title,
 * description, banner and buttons have no defaults, so decoding requires them.
 */
package com.velvonix.tictokgame.ui.blockerBottomSheet

import com.velvonix.tictokgame.BaseErrorModel
import kotlinx.serialization.Serializable

@Serializable
data class BlockerBottomSheetData(
    val isDismissible: Boolean,
    val backgroundImg: String? = null,
    val title: String,
    val description: String,
    val banner: String,
    val buttons: List<BlockerBottomSheetButtonData>,
    val badgeData: BadgeData? = null
):BaseErrorModel()
