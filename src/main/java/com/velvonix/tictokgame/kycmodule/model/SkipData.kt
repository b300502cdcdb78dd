/*
 * Holds the skip text, an integer type, and optional document or strip details, both serializable
 * and parcelable.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SkipData(

    val skipInfo: SkipInfo,

    val type: Int,

    val docInfo: DocInfo? = null,

    val stripInfo: StripInfo? = null

):Parcelable
