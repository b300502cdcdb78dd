/*
 * Parcelable data for one loyalty level card: header and card colour lists, level number, lock
 * flag, level image, and its benefit rows.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyBenefits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsData(
    val topCardGradient: ArrayList<String>,
    val benefitsBottomInnerCard: ArrayList<String>,
    val benefitsBottomOuterCard: ArrayList<String>,
    val loyaltyLevel: Int,
    val isLocked: Boolean,
    val levelImgUrl: String,
    val benefits: ArrayList<BenefitData>,
) : Parcelable
