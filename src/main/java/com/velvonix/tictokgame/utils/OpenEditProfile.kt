/*
 * Event with distinct = true carrying an activity and an integer requestCode.
 */
package com.velvonix.tictokgame.utils

import android.app.Activity

class OpenEditProfile(val activity: Activity,
    val requestCode: Int) : Event(distinct = true)
