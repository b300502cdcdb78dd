package com.velvonix.tictokgame.utils

import androidx.annotation.StringRes

/** [count] filled into [singularRes] when it is 1, else into [pluralRes]. */
fun getPluralString(count: Long, @StringRes singularRes: Int, @StringRes pluralRes: Int): String =
    getStringFromHelper(if (count == 1L) singularRes else pluralRes, count)
