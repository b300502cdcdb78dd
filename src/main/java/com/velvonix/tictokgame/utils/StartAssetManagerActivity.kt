/*
 * Event payload that holds a Context and passes true to the Event constructor.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class StartAssetManagerActivity(
    val context: Context
) : Event(true)
