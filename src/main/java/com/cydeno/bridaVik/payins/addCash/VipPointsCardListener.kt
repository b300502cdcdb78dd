/*
 * Callback for points card events with tier, position and count.
 */
package com.cydeno.bridaVik.payins.addCash

interface VipPointsCardListener {
    fun onPointsCardEvent(
        points: Double,
        tierdesc: String,
        cardPosition: Int,
        cardcount: Int
    )
}
