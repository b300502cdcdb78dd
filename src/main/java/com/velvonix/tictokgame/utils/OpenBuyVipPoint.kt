/*
 * Event with distinct = true; points may be null and source defaults to null.
 */
package com.velvonix.tictokgame.utils

import android.app.Activity

class OpenBuyVipPoint(
    val activity: Activity,
    val points: Float?,
    val source: String? = null
) : Event(distinct = true)
