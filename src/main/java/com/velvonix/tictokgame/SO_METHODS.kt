/*
 * Declares six enum constants, METH002 through METH007, in ordinal order.
 */
package com.velvonix.tictokgame

enum class SO_METHODS {
    METH002,
    METH003,
    METH004,
    METH005,
    METH006,
    METH007
}
