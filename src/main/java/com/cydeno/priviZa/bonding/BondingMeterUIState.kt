/*
 * Models the bonding meter sheet's screen states: loading, loaded meter data, no connection, or an
 * error with an optional message.
 */
package com.cydeno.priviZa.bonding

import com.cydeno.priviZa.api.models.BondingMeter

/**
 * UI state for Bonding Meter Bottom Sheet
 */
sealed class BondingMeterUIState {
    data object Loading : BondingMeterUIState()
    data class Content(val data: BondingMeter) : BondingMeterUIState()
    data object NoInternet : BondingMeterUIState()
    data class Error(val errMsg: String?) : BondingMeterUIState()
}
