/*
 * Form updates: new amount limits, each possibly null, or a server error carrying form data.
 */
package com.cydeno.bridaVik.payins.addCash

import com.velvonix.tictokgame.model.GetFormDataApiResponse

sealed class GenericFormUpdateEvent {
    class LimitsUpdated(val minAmount: Int?, val maxAmount: Int?, val dailyAmount: Int?)
        : GenericFormUpdateEvent()

    class ServerErrorDetected(val formData: GetFormDataApiResponse)
        : GenericFormUpdateEvent()
}
