/*
 * Holds actions, color settings and two menu action lists, and is both serializable and
 * Parcelable.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Options(
    val actions: List<Action>,
    val colorConfig: ColorConfig,
    val userActions: List<@Serializable(with = MenuActionTypeSerializer::class) MenuActionType>,
    val otherActions: List<@Serializable(with = MenuActionTypeSerializer::class) MenuActionType>
) : Parcelable
