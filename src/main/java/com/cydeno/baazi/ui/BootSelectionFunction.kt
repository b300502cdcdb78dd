/*
 * Forwards a boot data selection from the boot dialog to the engine activity, so the activity's
 * handler can be passed as a plain function.
 */
package com.cydeno.baazi.ui

import com.cydeno.model.UpdatedGameBootData

class BootSelectionFunction(
    private val receiver: GameEngineActivity
) : (UpdatedGameBootData) -> Unit {

    override fun invoke(data: UpdatedGameBootData) {
        onBootSelection(data)
    }

    private fun onBootSelection(data: UpdatedGameBootData) {
        receiver.onBootSelectionFromBootDialog(data)
    }
}
