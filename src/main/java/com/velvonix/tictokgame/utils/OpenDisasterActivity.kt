/*
 * Event with distinct = true whose only payload is a Context.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class OpenDisasterActivity(
    val context: Context
) : Event(distinct = true)
