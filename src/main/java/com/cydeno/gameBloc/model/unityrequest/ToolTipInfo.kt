package com.cydeno.gameBloc.model.unityrequest

import kotlinx.serialization.Serializable

/**
 * A tooltip the game asks the app to show: its text, whether it is shown, the anchor point in
 * screen pixels, and which side of that point it sits on.
 */
@Serializable
data class ToolTipInfo(
    val isVisible: Boolean = false,
    val text: String = "",
    val position: ToolTipPosition = ToolTipPosition(),
    val gravity: GravityType = GravityType.TOP,
)

/** An anchor point in screen pixels. */
@Serializable
data class ToolTipPosition(
    val x: Double = 0.0,
    val y: Double = 0.0,
)
