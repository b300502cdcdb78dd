/*
 * Event with distinct = true carrying an activity and an optional Bundle.
 */
package com.velvonix.tictokgame.utils

import android.app.Activity
import android.os.Bundle

class OpenCallBreakTutorial(
    val activity: Activity,
    val bundle: Bundle?
) : Event(distinct = true)
