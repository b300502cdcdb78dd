/*
 * Named parameter game type codes; GlobalVersus is code 10.
 */
package com.velvonix.tictokgame.util

enum class ParamGameType(val value: Int) {
    GlobalVersus(10)
}
