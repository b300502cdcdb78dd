/*
 * Data for one withdrawal strip, serializable with kotlinx.serialization and parcelable for
 * passing between Android components.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only stripType and limits have no default, so decoding needs both.
 */
@Serializable
@Parcelize
data class WithdrawalStripInfo(
    val stripType: Int,
    val bgColor: String? = null,
    val imageUrl: String? = null,
    val loyaltyClubTierId: Int? = null,
    val deepLink: String? = null,
    val warningText: String? = null,
    val limits: List<LimitsInfoData>,
    val withdrawalLimitsDetails: WithdrawalLimitsDetails? = null
) : Parcelable
