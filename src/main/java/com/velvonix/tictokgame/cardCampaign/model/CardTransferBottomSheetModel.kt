/*
 * Groups card quantities with mobile info into one Parcelable, and both field types are Parcelable
 * too.
 */
package com.velvonix.tictokgame.cardCampaign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardTransferBottomSheetModel(
    val cardList: List<CardQuantitySelectModel>,
    val mobileInfo: CardTransferMobileInfoModel
) : Parcelable
