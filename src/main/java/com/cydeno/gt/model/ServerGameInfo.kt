/*
 * Groups user id, token, dns, player limit and resume flag into a Parcelable, and only cjID may be
 * null.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServerGameInfo(
    val userId: String,
    val authToken: String,
    val dns: String,
    val maxPlayerCount: Int,
    val isResume: Boolean,
    val cjID: String?
) : Parcelable
