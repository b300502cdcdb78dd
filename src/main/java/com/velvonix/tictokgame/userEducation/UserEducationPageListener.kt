/*
 * Receives the index of each tour page at the moment it is shown.
 */
package com.velvonix.tictokgame.userEducation

interface UserEducationPageListener {
    fun onPageChanged(position: Int)
}
