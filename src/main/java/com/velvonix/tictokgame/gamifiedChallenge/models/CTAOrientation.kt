/*
 * Gives each layout direction a fixed integer code: HORIZONTAL 1, VERTICAL 2.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

enum class CTAOrientation(val type: Int){
    HORIZONTAL(1),
    VERTICAL(2),
}
