/*
 * Parcelable data for one benefit row: icon image string for Glide, label, value text, and
 * optional dialog data that makes the row tappable.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyBenefits

import android.os.Parcelable
import com.velvonix.tictokgame.data.model.DialogData
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitData(
    val iconImg: String,
    val benefitTxt: String,
    val value: String,
    val dialogData: DialogData.DialogDataSubHeader?,
) : Parcelable
