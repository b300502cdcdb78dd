/*
 * Event carrying an activity and a request code that defaults to zero.
 */
package com.velvonix.tictokgame.utils

import android.app.Activity

class HandleKycFlowForActivity(val activity: Activity, val requestCode: Int = 0): Event(true)
