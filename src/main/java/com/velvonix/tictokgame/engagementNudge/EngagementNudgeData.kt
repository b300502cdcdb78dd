package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import com.velvonix.tictokgame.BaseErrorModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * nudgeId has no default, so it must always be given; every other field defaults to null.
 */
@Parcelize
@Serializable
data class EngagementNudgeData(
    val nudgeId: String?,
    @Serializable(with = ContentItemListSerializer::class)
    val animationData: List<ContentItem>? = null,
    val assetsLinks: ArrayList<String>? = null,
    val liveopsId: String? = null,
    /** The page whose ghost view the nudge flies back into when dismissed; null closes it plainly. */
    val ghostAnimationSource: String? = null
) : Parcelable, BaseErrorModel()
