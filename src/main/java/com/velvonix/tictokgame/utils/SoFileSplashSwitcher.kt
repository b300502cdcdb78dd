/*
 * Event with an optional bundle and flags, passing true to Event.
 */
package com.velvonix.tictokgame.utils

import android.os.Bundle

class SoFileSplashSwitcher(val bundle: Bundle? = null, val flags: Int = 0) : Event(true) {
}
