/*
 * Event with distinct = true; amount and methodId both default to null.
 */
package com.velvonix.tictokgame.utils

import android.app.Activity

class OpenPaymentActivity(
    val activity: Activity,
    val amount: Float? = null,
    val methodId: Int? = null
) : Event(distinct = true)
