/*
 * Parcelable title and description pair, passable through Android Bundles.
 */
package com.velvonix.tictokgame.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionDescTitle(
    val title: String,
    val description: String
) : Parcelable
