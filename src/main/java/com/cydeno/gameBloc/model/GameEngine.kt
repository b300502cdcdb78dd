/*
 * Game engine kinds, each carrying a distinct integer code, zero through five.
 */
package com.cydeno.gameBloc.model

enum class GameEngine(val code: Int) {
    ANDROID(0),
    UNITY(1),
    WEB_UNITY(2),
    WEB(3),
    THIRD_PARTY(4),
    REACT_GAME(5);
}
