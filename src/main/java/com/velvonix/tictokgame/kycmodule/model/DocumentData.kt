/*
 * Titled document list with optional subtitle and skip data, serializable with kotlinx and
 * parcelable for passing between Android components.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DocumentData(
    val title: String,
    val subTitle: String? = null,
    val docs: List<Doc>,
    val skipData: SkipData? = null,
    val userDocument: String
) : Parcelable
