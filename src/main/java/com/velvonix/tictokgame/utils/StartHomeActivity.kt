/*
 * Event payload that pairs a Context with a tab index and passes true to Event's constructor.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class StartHomeActivity(val context: Context, val tabIndex: Int): Event(true)
