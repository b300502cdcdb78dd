/*
 * Event payload that holds an Activity, a came-from string and a request code, passing true to
 * Event's constructor.
 */
package com.velvonix.tictokgame.utils

import android.app.Activity

class StartLanguageFragmentWithResult(
    val activity: Activity,
    val cameFrom: String,
    val requestCode: Int
) : Event(true)
