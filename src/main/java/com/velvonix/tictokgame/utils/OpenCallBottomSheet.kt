/*
 * Event, built with Event(), pairing a request body of type Any with a FragmentManager.
 */
package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentManager

class OpenCallBottomSheet(
    val startCallRequestBody: Any,
    val fragmentManager: FragmentManager
) : Event()
