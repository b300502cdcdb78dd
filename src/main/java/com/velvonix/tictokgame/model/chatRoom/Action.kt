/*
 * Holds one menu action entry that can be serialized and passed between Android components as a
 * Parcelable.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The action field is encoded through MenuActionTypeSerializer, not the default serializer.
 */
@Serializable
@Parcelize
data class Action(
    @Serializable(with = MenuActionTypeSerializer::class)
    val action: MenuActionType,
    val icon: String,
    val title: String,
    val isConfirmationRequired: Boolean
) : Parcelable
