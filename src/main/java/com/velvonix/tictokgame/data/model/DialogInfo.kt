/*
 * Holds a dialog's text, optional header and images, buttons and flags; @Parcelize generates its
 * Parcelable code.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.velvonix.tictokgame.BlockerDialogButtonData
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogInfo(
  val isDismissible: Boolean,
  val header: String?,
  val title: String,
  val message: String,
  val imageUrl: String?,
  val backgroundImageUrl: String?,
  val buttonData: List<BlockerDialogButtonData>,
  val isCrossEnabled: Boolean
) : Parcelable
