package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BlockerResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A locked call to action: tapping it shows the blocker instead of the action; iconUrl is the
 * lock icon drawn on the button.
 */
@Serializable
@Parcelize
data class CTALockedData(
    @SerializedName("blockerResponse") val blockerResponse: BlockerResponse,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    /** The text shown while the call to action is locked. */
    @SerializedName("message") val message: String? = null,
    /** The event that unlocks the CTA; the boot list is fetched again when it fires. */
    @SerializedName("eventKey") val eventKey: String? = null,
    /** The central-SSE topic on which the locked state changes; its screen refetches on a push. */
    @SerializedName("topic") val topic: String? = null,
    /** The text the locked button shows. */
    @SerializedName("lockedText") val lockedText: String? = null,
    /** The web page that lifts the lock, opened on a tap of the locked button. */
    @SerializedName("blockerUrl") val blockerUrl: String? = null,
    /** The call to action's label. */
    @SerializedName("text") val text: String? = null
) : Parcelable
