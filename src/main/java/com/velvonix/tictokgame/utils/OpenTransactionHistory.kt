/*
 * Event with distinct = true; page defaults to 0 while pageSize is required.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class OpenTransactionHistory(
    val context: Context,
    val pageSize: Int,
    val page: Int = 0
) : Event(distinct = true)
