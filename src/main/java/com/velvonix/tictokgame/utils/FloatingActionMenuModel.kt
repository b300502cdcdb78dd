/*
 * Holds one menu row's label string resource, icon drawable resource and click callback.
 */
package com.velvonix.tictokgame.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class FloatingActionMenuModel(
    @StringRes var labelRes: Int,
    @DrawableRes var iconRes: Int,
    val clickListener: () -> Unit
)
