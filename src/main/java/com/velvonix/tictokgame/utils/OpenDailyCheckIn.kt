/*
 * Event, built with Event(), carrying a FragmentManager, an autoShow flag and a nullable dayIndex.
 */
package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentManager

class OpenDailyCheckIn(
    val fragmentManager: FragmentManager,
    val autoShow: Boolean,
    val dayIndex: Int?
) : Event()
