/*
 * UI states for the UPI section: loading shown, or loading or group hidden, each carrying an
 * optional pay mode and an enabled flag that defaults to null.
 */
package com.cydeno.bridaVik.payins.payWall

import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.bridaVik.payins.models.PayModes

sealed class UpiUiState {
    data object ShowUpiUiLoading : UpiUiState()
    data class HideUpiUiLoading(val payMode: PayModes?, val isEnabled: Boolean? = null) :
        UpiUiState()

    data class HideUpiUiGroup(
        val payMode: PayModes?,
        val buttonState: ButtonState,
        val isEnabled: Boolean? = null
    ) : UpiUiState()
}
