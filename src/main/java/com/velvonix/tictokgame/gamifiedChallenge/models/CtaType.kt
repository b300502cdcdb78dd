/*
 * Gives each call-to-action behavior a fixed integer code, numbered 1 through 6.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

enum class CtaType(val type: Int){
    DISMISS(1),
    DEEPLINK(2),
    API_CALL(3),
    PLAY_NOW(4),
    API_CALL_WITH_DISMISS(5),
    API_CALL_THEN_DEEPLINK(6),
}
