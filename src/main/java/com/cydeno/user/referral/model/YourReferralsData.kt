/*
 * Abstract serializable base; subclasses provide a title plus status-popup and referral-info
 * lists.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable
abstract class YourReferralsData {
    abstract val title: String
    abstract val referralStatusPopupData: List<ReferralStatusPopupData>
    abstract val referralInfoList: List<ReferralInfo>
}
