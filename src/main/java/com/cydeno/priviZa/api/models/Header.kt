/*
 * Holds header display data: title, menu entries, an optional profile action and color settings.
 */
package com.cydeno.priviZa.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only profileAction has a default; the other nullable fields must still be passed to the
 * constructor.
 */
@Serializable
@Parcelize
data class Header(
    val title: String,
    val menu: List<MenuItem>,
    val profileAction: ProfileAction? = null,
    val statusBarColor: String?,
    val rightGradient: ArrayList<String>?,
    val leftGradient: ArrayList<String>?,
    val menuBgColor: String?,

) : Parcelable
