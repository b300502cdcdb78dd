/*
 * Input box state: send-image icon, nullable background color string, bottom padding dimension and
 * bar visibility.
 */
package com.velvonix.tictokgame.model.chatRoom

import androidx.annotation.Dimension

data class InputBoxUIState(
    val sendImageIcon: String,
    val backgroundColor: String?,
    @Dimension val bottomPadding: Float,
    val bottomBarVisibility: Boolean
)
