/*
 * Carries the next page number, and is both serializable and Parcelable.
 */
package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PaginationInfo(
    val nextPage: Int
) : Parcelable
