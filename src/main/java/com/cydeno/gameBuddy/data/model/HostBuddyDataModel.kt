package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys earningPolicy and withdrawLockMessage fill the renamed fields; only the last two
 * fields may be missing.
 */
@Serializable
data class HostBuddyDataModel(
    val profileCard: ProfileDataModel,
    val withdrawAmount: String,
    val isWithdrawable: Boolean,
    val userInfoData: List<InfoDataObject>,
    @SerialName("earningPolicy")
    val earningPolicyData: EarningPolicyData,
    val faqs: List<FaqsDataModel>,
    val feedbackTimerInSec: Long,
    @SerialName("withdrawLockMessage")
    val blockedWithdrawMessage: String? = null,
    val consent: ConsentData? = null,
    /** The host's earning shown on the end-call reasons step, when the server sends it. */
    val money: Long? = null
) {
    /** The host's profile card. */
    val profileData: ProfileDataModel get() = profileCard

    /** The host's status as the server has it (the profile card's status). */
    val hostState: Int get() = profileCard.state

    val earningPolicy: EarningPolicyData get() = earningPolicyData

    val withdrawLockMessage: String? get() = blockedWithdrawMessage
}
