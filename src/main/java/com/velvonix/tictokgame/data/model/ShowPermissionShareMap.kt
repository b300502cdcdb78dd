/*
 * Wraps a nullable map from permission name to its show record, so it can be parceled.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import com.velvonix.tictokgame.utils.PermissionHelper

import kotlinx.parcelize.Parcelize

import java.util.HashMap

/**
 * Defaults to an empty map.
 */
@Parcelize
data class ShowPermissionShareMap(
    val data: HashMap<PermissionHelper.PermissionNameEnum, ShowPermissionObject>? = HashMap()
) : Parcelable
