/*
 * Groups an optional title strip, call-to-action and subtitle; each defaults to null, so decoding
 * accepts any of them being absent.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StateConfig(
    val titleStrip: TitleStrip? = null,
    val cta: Cta? = null,
    val subTitle: SubTitle?=null
) : Parcelable
