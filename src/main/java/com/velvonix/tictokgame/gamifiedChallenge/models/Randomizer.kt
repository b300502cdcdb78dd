/*
 * Lists randomiser kinds, each carrying the string form of its type.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

enum class Randomizer(val type: String) {
    SPINNER("SPINNER")
}
