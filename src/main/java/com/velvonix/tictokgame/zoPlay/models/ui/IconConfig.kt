/*
 * Bundles the icon and arrow strings, an optional click action type and a background drawable for
 * one icon.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import android.graphics.drawable.Drawable
import com.velvonix.tictokgame.zoPlay.models.remote.ZOPlayBaseClickActionType

internal data class IconConfig(
    val icon : String,
    val arrow : String,
    val actionType : ZOPlayBaseClickActionType?,
    val background : Drawable
)
