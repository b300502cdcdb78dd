/*
 * Event carrying only a fragment manager; the Event constructor receives true.
 */
package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentManager

class HandleMinKycFlow(val fragmentManager: FragmentManager): Event(true)
