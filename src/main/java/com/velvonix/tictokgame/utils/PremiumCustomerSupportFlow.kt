/*
 * An Event subclass carrying a string and an Activity, built passing true.
 */
package com.velvonix.tictokgame.utils

import android.app.Activity

class PremiumCustomerSupportFlow(val ymData: String,val activity: Activity) : Event(true)
