/*
 * Event subclass carrying a label, a FragmentActivity and a source string.
 */
package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentActivity

class ApkUpdate(val label: String?, val activity: FragmentActivity, val source:String) : Event(true)
