/*
 * Names the spinner screen's states, from idle through loading to failure cases.
 */
package com.velvonix.tictokgame.spinner

enum class ScreenState {
    NONE,
    LOADING,
    RETRY,
    NO_INTERNET,
}
