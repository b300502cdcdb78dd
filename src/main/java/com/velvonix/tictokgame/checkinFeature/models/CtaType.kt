/*
 * Names three integer codes, each kept in its type property.
 */
package com.velvonix.tictokgame.checkinFeature.models

enum class CtaType(val type: Int) {
    CLAIM(1),
    DEEPLINK_ACTION(2),
    CLAIMED(3)
}
