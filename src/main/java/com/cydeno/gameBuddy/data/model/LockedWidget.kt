/*
 * Widget state holding only lockedTimer; serializable and parcelable like InCallWidget.
 */
package com.cydeno.gameBuddy.data.model

@kotlinx.serialization.Serializable
@kotlinx.parcelize.Parcelize
data class LockedWidget(
    val lockedTimer: Long
) : BuddyWidgetState(), android.os.Parcelable
