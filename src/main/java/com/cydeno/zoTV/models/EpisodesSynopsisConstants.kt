/*
 * Holds eight strings as one immutable value that kotlinx.serialization can encode and decode, and
 * that @Parcelize makes Parcelable, so the same instance can also be passed between Android
 * components in a Bundle or Intent.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class EpisodesSynopsisConstants(
    val unlockIcon : String,
    val episodeString : String,
    val synopsisString : String,
    val episodeLockIcon : String,
    val episodeWatchedIcon : String,
    val bonusGameMsg : String,
    val moreLikeThis : String,
    val lockedToast : String
) : Parcelable {
    companion object{
        /**
         * Returns a new instance with all eight fields set to empty strings, giving a non-null
         * value without any decoding.
         */
        fun empty() = EpisodesSynopsisConstants(
            unlockIcon = "",
            episodeString = "",
            synopsisString = "",
            episodeLockIcon = "",
            episodeWatchedIcon = "",
            bonusGameMsg = "",
            moreLikeThis = "",
            lockedToast = ""
        )
    }
}
