/*
 * Lists the two background kinds, image and video, each with a fixed integer code.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

enum class GamifiedBackgroundType(
    val type: Int
) {
    IMAGE(type = 1),
    VIDEO(type = 2)
}
