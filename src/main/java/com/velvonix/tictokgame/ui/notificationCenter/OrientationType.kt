/*
 * Enum pairing landscape and portrait orientations with integer values 1 and 2.
 */
package com.velvonix.tictokgame.ui.notificationCenter

enum class OrientationType(val value: Int) {
    LANDSCAPE(1),
    PORTRAIT(2);
}
