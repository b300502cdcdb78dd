/*
 * Defers a setupVerificationSteps call using the stored step, value and extra, plus the sheet's
 * tnxId read at invoke time.
 */
package com.cydeno.deviceauthenication.devicebinding

internal class ProcessBravoviaSetupSteps(
    private val sheet: DeviceBindingBottomSheet,
    private val step: Int,
    private val value: String,
    private val extra: String
) {
    operator fun invoke() {
        sheet.setupVerificationSteps(step, value, extra, sheet.tnxId)
    }
}
