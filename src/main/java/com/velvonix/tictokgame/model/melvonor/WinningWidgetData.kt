package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * What the boot dialog's winnings widget shows for a boot: the title, the prize (amount and
 * currency text) and the tooltip rows. The last four values are the widget's state, set by the
 * view model when the boot is (re)selected; they are not part of the response.
 */
@Serializable
data class WinningWidgetData(
    @SerialName("winningTitle") @SerializedName("winningTitle")
    val winningTitle: String? = null,
    @SerialName("winningValueData") @SerializedName("winningValueData")
    val winningValueData: WinningValueData = WinningValueData(),
    @SerialName("info") @SerializedName("info")
    val info: List<ToolTipData>? = null,
    @Transient var isReselected: Boolean = false,
    @Transient var showUpgradeAnimation: Boolean = false,
    @Transient var isHigherBootSelected: Boolean = false,
    @Transient var isBootDialogOpened: Boolean = false
)

/** The prize of a [WinningWidgetData]: its amount and the currency text shown with it. */
@Serializable
data class WinningValueData(
    @SerialName("amount") @SerializedName("amount")
    val amount: String? = null,
    @SerialName("text") @SerializedName("text")
    val text: String? = null
)

/**
 * When the winnings tooltip shows by itself, in milliseconds: after a higher boot card is tapped
 * ([cardClickDuration]) or after the boot changes ([bootChangeDuration]); 0 means never.
 */
@Serializable
data class WinningWidgetTimingInfo(
    @SerialName("cardClickDuration") @SerializedName("cardClickDuration")
    val cardClickDuration: Long = 0,
    @SerialName("bootChangeDuration") @SerializedName("bootChangeDuration")
    val bootChangeDuration: Long = 0
)
