/*
 * Two trailer events, each carrying a list: one for the initial load, one for later additions.
 */
package com.cydeno.zoTV.viewModel

import com.cydeno.zoTV.models.TrailerData

sealed class TrailerEvents {
    data class InitialDataLoaded(val trailers: List<TrailerData>) : TrailerEvents()
    data class NewTrailersAdded(val trailers: List<TrailerData>) : TrailerEvents()
}
