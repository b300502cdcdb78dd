/*
 * Serializable record of a hack type, game type and boot amount.
 */
package com.cydeno.corelib.models

import kotlinx.serialization.Serializable

@Serializable
data class HackedPacketInfo(val hackType : String, val gameType : String, val bootAmount : Double)
