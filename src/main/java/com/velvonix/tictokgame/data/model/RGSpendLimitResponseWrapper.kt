/*
 * Nests one non-null spend-limit response under a data field, so decoding fails when that field is
 * missing.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RGSpendLimitResponseWrapper(val data: RGSpendLimitResponse): Parcelable
