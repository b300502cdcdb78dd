/*
 * Event built with Event() whose only payload is a Context.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class OpenFeedbackFormFragment(
    val context: Context
) : Event()
