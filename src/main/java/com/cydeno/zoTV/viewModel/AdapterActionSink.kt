package com.cydeno.zoTV.viewModel

/** Takes the row changes meant for the TV home adapter. */
interface AdapterActionSink {
    suspend fun send(action: AdapterAction)
}
