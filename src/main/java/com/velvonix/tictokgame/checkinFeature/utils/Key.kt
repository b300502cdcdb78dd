/*
 * Holds the check-in preferences file name, readable anywhere but assignable only inside Key.
 */
package com.velvonix.tictokgame.checkinFeature.utils

object Key {
    var prefsName = "CheckinPref"
        private set
}
