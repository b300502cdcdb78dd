/*
 * Wraps a BenefitData as a ContentItem, supplying its type and optional assets folder so it can be
 * used wherever a ContentItem is expected.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BenefitItem(
    override val type: String,
    val data: BenefitData,
    override val assetsFolder: String?
): ContentItem(), Parcelable
