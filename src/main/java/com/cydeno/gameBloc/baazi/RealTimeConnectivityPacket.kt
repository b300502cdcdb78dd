/*
 * Pairs a ping class with its top banner's JSON text.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.gameBloc.model.PING

data class RealTimeConnectivityPacket(val ping: PING, val packetJson: String)
