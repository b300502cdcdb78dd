package com.cydeno.disputehistory.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class History(
    val chatId: String,
    val isActive: Boolean,
    val isOpen: Boolean,
    val timeLabel: String? = null,
    val createdAt: Long,
    val updatedAt: Long,
    val closedAt: Long = 0L,
) : Parcelable
