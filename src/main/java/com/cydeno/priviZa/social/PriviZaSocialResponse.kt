/*
 * Carries social response data that kotlinx.serialization can decode and that can pass between
 * Android components as a Parcelable.
 */
package com.cydeno.priviZa.social

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Decoding requires only templateType; every other property defaults to null when it is missing.
 */
@Serializable
@Parcelize
class PriviZaSocialResponse(
    val templateType: Int,
    val profiles: List<Profile>? = null,
    val agentProfile:AgentProfile? = null,
    val headerTitle:String? = null,
    val bgImg:String? = null,
    val infoText:String? = null,
    ):Parcelable {
}
