/*
 * Event with distinct = true carrying an activity and a nullable zoPassId.
 */
package com.velvonix.tictokgame.utils

import android.app.Activity

class OpenZoPass(
    val activity: Activity,
    val zoPassId: String?
) : Event(distinct = true)
