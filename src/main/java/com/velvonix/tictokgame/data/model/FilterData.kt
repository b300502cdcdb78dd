package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Selection survives parcelling but not serialization, so decoded filters always start unselected.
 */
@Serializable
@Parcelize
data class FilterData(
    var type: String,
    var name: String,
    val imageUrl: String?,
    // UI selection state; not part of the serialized form
    @Transient
    var isSelected: Boolean = false,
) : Parcelable
