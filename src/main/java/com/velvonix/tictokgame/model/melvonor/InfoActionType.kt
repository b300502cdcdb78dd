/*
 * Pairs each info action kind with its integer code.
 */
package com.velvonix.tictokgame.model.melvonor

enum class InfoActionType(
    val type: Int,
) {
    NONE(0),
    WEB_URL(1),
    DEEPLINK(2),
    HOW_TO_PLAY(3),
}
