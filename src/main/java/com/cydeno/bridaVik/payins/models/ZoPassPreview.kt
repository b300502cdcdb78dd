package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * Every user-data field defaults to null; paused and expired share CommonUserData.
 */
@Serializable
data class ZoPassPreview(
    val type: Int,
    val nonSubscriberData: NonSubscriberData? = null,
    val trialUserData: TrialUserData? = null,
    val activeUserData: ActiveUserData? = null,
    val pausedUserData: CommonUserData? = null,
    val passExpiredUserData: CommonUserData? = null
) {
    // The compose wallet reads the preview type under this name.
    val previewType: Int get() = type
}
