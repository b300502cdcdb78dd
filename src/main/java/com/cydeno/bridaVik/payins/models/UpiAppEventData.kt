package com.cydeno.bridaVik.payins.models

/** Counts of the UPI payment modes, by install and activation state, sent with the UPI status event. */
data class UpiAppEventData(
    val backend: Int,
    val notInstalled: Int,
    val installedAndActive: Int,
    val installedAndNotActive: Int
)
