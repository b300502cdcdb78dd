/*
 * Holds a serializable snapshot of battery level, RAM figures, battery temperature and ping
 * samples, and reduces it to either a median ping or a flat map of strings.
 */
package com.cydeno.utilitymodule

import kotlinx.serialization.Serializable

@Serializable
data class SystemReadinessInfo(
    val batteryInfo: Int,
    val ramInfo: RamInfo,
    val batteryTemp: Float,
    var pingInfo: List<Long>?
) {
    fun getMedianPing(): Double {
        // Failed pings (-1) are counted as 100000
        val pingList = pingInfo?.map {
            if (it == -1L) {
                100_000L
            } else it
        }?.sorted() ?: listOf()
        return when (pingList.size) {
            0 -> 0.0
            1 -> pingList[0].toDouble()
            else -> {
                // For four sorted samples [10, 20, 30, 40], middle is 2, so the result is (20 +
                // 30) / 2.0 = 25.0; a null list yields 0.0.
                val middle = pingList.size / 2
                if (pingList.size % 2 == 1) {
                    pingList[middle].toDouble()
                } else {
                    (pingList[middle - 1] + pingList[middle]) / 2.0
                }
            }
        }
    }

    /**
     * pingInfo is rendered with List.toString, so a null list becomes the text "null".
     */
    fun toInfoMap(): Map<String, String> {
        val data = mapOf(
            "batteryInfo" to batteryInfo.toString(),
            "availableHeapSize" to ramInfo.availableHeapSize.toString(),
            "usedHeapSize" to ramInfo.usedHeapSize.toString(),
            "batteryTemp" to batteryTemp.toString(),
            "pingInfo" to pingInfo.toString()
        )
        return data
    }
}
