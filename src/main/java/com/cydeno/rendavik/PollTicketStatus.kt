package com.cydeno.rendavik

import com.cydeno.rendavik.models.SubmitTicketResponse
import kotlinx.coroutines.delay

internal suspend fun FDCreateTicketViewModel.pollTicketStatus(response: SubmitTicketResponse) {
    // poll after certain time interval in ms
    delay(response.pollTime)
    // Skips the refresh if sseObserver became null during the delay.
    if (sseObserver != null) {
        fetchTicketStatus()
    }
}
