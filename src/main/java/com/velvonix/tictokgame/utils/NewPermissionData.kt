/*
 * Parcelable record pairing a PermissionHelper.Permissions value with a string identifier and a
 * mandatory flag.
 */
package com.velvonix.tictokgame.utils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewPermissionData(
    val isMandatory: Boolean,
    val uniqueIdentifier: String,
    val permissions: PermissionHelper.Permissions
) : Parcelable
