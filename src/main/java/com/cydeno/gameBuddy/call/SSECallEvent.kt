/*
 * Models call events as a closed set of serializable variants, and every variant carries a session
 * id. Consumers can branch exhaustively on the sealed type, and MatchFound and StartCall are also
 * Parcelable so they can travel in Android bundles.
 */
package com.cydeno.gameBuddy.call

import android.annotation.SuppressLint
import android.os.Parcelable
import com.cydeno.gameBuddy.data.model.CallBottomSheetModel
import com.cydeno.gameBuddy.data.model.CategoryData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
sealed class SSECallEvent {

    @Serializable
    data class EndCall(
        val sessionId: String,
    ) : SSECallEvent()

    /**
     * The null default on bottomSheet lets an event without that field still decode.
     */
    @Serializable
    data class NoMatchFound(
        val sessionId: String,
        val bottomSheet: CallBottomSheetModel? = null,
    ) : SSECallEvent()

    @Serializable
    @Parcelize
    data class MatchFound(
        val sessionId: String,
        val token: String,
        val channelName: String,
        val agoraId: Int,
        val isConsentRequired: Boolean,
        val buddyData: ConnectingBuddyData? = null
    ) : SSECallEvent(), Parcelable

    @Serializable
    data class Abandoned(
        val sessionId: String
    ) : SSECallEvent()

    /**
     * Only profileDetails is optional here, so decoding needs callerDetails and categoryData
     * present.
     */
    @Serializable
    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    data class StartCall(
        val callerDetails: CallerDetails,
        val sessionId: String,
        val callId: String,
        val profileDetails: ProfileDetails? = null,
        val categoryData: CategoryData
    ) : SSECallEvent(), Parcelable

}
