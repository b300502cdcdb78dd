/*
 * An Event carrying an activity, a request code and an optional, replaceable bundle.
 */
package com.velvonix.tictokgame.utils

import android.app.Activity
import android.os.Bundle

class HandleAmountBreakupActivityEvent(
    val currentActivity: Activity,
    val requestCode: Int,
    var bundle: Bundle?,
) : Event()
