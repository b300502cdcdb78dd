/*
 * Background color string plus a list of Role keys; both default to empty, so
 * kotlinx.serialization treats them as optional when decoding.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel between Android components.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class BottomInfo(
    val backgroundColor: String = "",
    val keys: List<Role> = arrayListOf(),
) : Parcelable
