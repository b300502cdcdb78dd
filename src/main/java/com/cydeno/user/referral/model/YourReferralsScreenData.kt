/*
 * Serializable full-screen referrals payload: filter options, an optional paging cursor, plus the
 * shared YourReferralsData fields.
 */
package com.cydeno.user.referral.model

import com.velvonix.tictokgame.data.model.Filter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key nextCursor fills cursor; when that key is absent, cursor decodes as null.
 */
@Serializable
data class YourReferralsScreenData(
    val filterData: List<Filter>,
    @SerialName("nextCursor")
    val cursor: String? = null,
    override val title: String,
    override val referralStatusPopupData: List<ReferralStatusPopupData>,
    override val referralInfoList: List<ReferralInfo>
) : YourReferralsData()
