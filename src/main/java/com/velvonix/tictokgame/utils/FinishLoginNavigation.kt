package com.velvonix.tictokgame.utils

import android.app.Activity
import android.os.Bundle

/**
 * Asks the application to leave the login screens for home. intentFlag is added to the home
 * intent; bundle goes along as its extras.
 */
class FinishLoginNavigation(
    val activity: Activity,
    val intentFlag: Int = 0,
    val bundle: Bundle? = null
) : Event()
