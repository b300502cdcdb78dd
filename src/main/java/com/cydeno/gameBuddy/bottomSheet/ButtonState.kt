/*
 * Whether a sheet button shows a loading state or a static one.
 */
package com.cydeno.gameBuddy.bottomSheet

internal enum class ButtonState {
    Loading, Static
}
