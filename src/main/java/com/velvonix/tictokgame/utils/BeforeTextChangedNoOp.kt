/*
 * A do-nothing handler matching the before-text-changed callback's four-argument signature.
 */
package com.velvonix.tictokgame.utils

internal val beforeTextChangedNoOp =
    { _: CharSequence, _: Int, _: Int, _: Int -> }
