/*
 * Holds an agent's display data: Parcelize lets it travel in a Bundle, Serializable lets
 * kotlinx.serialization encode it, and msgCount is optional.
 */
package com.cydeno.priviZa.social

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AgentProfile(
    val img: String,
    val name: String,
    val btnText: String,
    val deeplink: String,
    val message: String,
    val msgCount: Int? = null
) : Parcelable
