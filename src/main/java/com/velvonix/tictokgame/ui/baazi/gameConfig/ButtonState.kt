/*
 * Play-button states, each carrying optional label text; CustomAction also carries the
 * CustomButtonAction to run when pressed.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

sealed class ButtonState(open val buttonText: String?) {
    data class PlayGame(override val buttonText: String?) : ButtonState(buttonText)
    data class LockedPlayGame(override val buttonText: String?) : ButtonState(buttonText)
    data class DisableButton(override val buttonText: String?) : ButtonState(buttonText)

    data class CustomAction(override val buttonText: String?, val customButtonAction: CustomButtonAction) : ButtonState(buttonText)


}
