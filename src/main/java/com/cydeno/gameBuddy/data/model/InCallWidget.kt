/*
 * Widget state with a buddy's name, image URL and start timestamp; serializable and parcelable.
 */
package com.cydeno.gameBuddy.data.model

@kotlinx.serialization.Serializable
@kotlinx.parcelize.Parcelize
data class InCallWidget(
    val buddyImageUrl: String,
    val buddyName: String,
    val startTs: Long
) : BuddyWidgetState(), android.os.Parcelable
