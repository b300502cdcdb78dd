/*
 * Holds one sport role: an id with short and full names, serializable and Android-parcelable.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SportRole(
    val id: Int,
    val roleShortName: String,
    val roleFullName: String
): Parcelable
