/*
 * An Event carrying a name and an optional, replaceable Bundle of parameters.
 */
package com.velvonix.tictokgame.utils

import android.os.Bundle

class AnalyticsEvent(val event: String, var params: Bundle? = null) : Event() {
}
