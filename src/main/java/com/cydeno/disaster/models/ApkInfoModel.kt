/*
 * Holds app update details; it is parcelable for passing between Android components and
 * serializable for decoding from formats such as JSON.
 */
package com.cydeno.disaster.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When decoding, versionCode and appUpdateThreshold have no defaults, so input that lacks either
 * one fails.
 */
@Parcelize
@Serializable
data class ApkInfoModel(
    val versionCode: Int,
    val downLoadUrl: String? = null,
    val isForceUpdate: Boolean = false,
    val patchUrl: String? = null,
    val applyPatch: Boolean = false,
    val shouldShowUpdateDialog: Boolean = true,
    val updateDetails: List<UpdateDetails>? = emptyList(),
    val webUrl: String? = null,
    val appUpdateThreshold: Long
) : Parcelable
