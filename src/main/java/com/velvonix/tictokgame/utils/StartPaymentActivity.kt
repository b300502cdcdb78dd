/*
 * Event payload that holds an Activity, an order string and a payment request code.
 */
package com.velvonix.tictokgame.utils

import android.app.Activity

class StartPaymentActivity(
    val activity: Activity,
    val orderInfo: String,
    val paymentRequestCode: Int
) : Event()
