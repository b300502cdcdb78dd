/*
 * Serializable GameBootBaseModel subtype carrying only a numeric type, which defaults to zero.
 */
package com.velvonix.tictokgame.model.melvonor

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class GameBootSectionTabModel(
    val type: Int = 0
) : GameBootBaseModel()
