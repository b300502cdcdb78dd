/*
 * Pairs the bottom tab entries with their background data in one value that can travel through
 * Android parcels or kotlinx serialization.
 */
package com.velvonix.tictokgame.data.model.user

import android.os.Parcelable
import com.velvonix.tictokgame.data.model.BottomTabsModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BottomTabData(
    val list: List<BottomTabsModel>,
    val backgroundData: BottomTabBackgroundData
) : Parcelable
