/*
 * Maps two experiment variants to typed settings, using the default when no experiment has that
 * id.
 */
package com.velvonix.tictokgame.abTesting

object ABVariant {
    fun getAllocateExtraMemory() : Int? {
        val vrntName = "Is_Allocate_Extra_Memory"
        val dflt = "0"
        val vrnt = ABTestingHelper.getVariant(vrntName, dflt)
        // A non-numeric variant returns null rather than 0.
        return vrnt.toIntOrNull()
    }

    fun isSseRealtimeDatabaseEnabled() : Boolean {
        val vrntName = "enable_sse_realtime_database_ww"
        val dflt = "enable"
        val vrnt = ABTestingHelper.getVariant(vrntName, dflt)
        return vrnt == "enable"
    }
}
