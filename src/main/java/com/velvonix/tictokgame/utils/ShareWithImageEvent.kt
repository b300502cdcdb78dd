/*
 * Sharing event with a message, an image URL, an image toggle and the originating dialog; it
 * blocks user interaction.
 */
package com.velvonix.tictokgame.utils

import android.content.Context
import androidx.fragment.app.DialogFragment

class ShareWithImageEvent(
    val context: Context,
    val message: String,
    val imageUrl: String,
    val imageEnabled: Boolean,
    val dialog: DialogFragment
) : Event(blockUserInteraction = true)
