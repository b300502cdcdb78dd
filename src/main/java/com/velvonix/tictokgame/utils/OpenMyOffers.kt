/*
 * Event built with Event() carrying a Context and an integer offerType.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class OpenMyOffers(
    val context: Context,
    val offerType: Int
) : Event()
