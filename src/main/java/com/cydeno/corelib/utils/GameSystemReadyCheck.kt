package com.cydeno.corelib.utils

import com.cydeno.utilitymodule.SystemReadinessInfo
import kotlinx.serialization.Serializable

@Serializable
data class GameSystemReadyCheck(
    val pingLimit: Int,
    val batteryLimit: Int,
    val temperatureLimit: Int,
    val ramLimit: Int,
    val frequentCrashes: Boolean,
)

/**
 * Null when nothing is faulty; otherwise FaultySystemText, the comma-joined fault names and
 * FaultySystemText2, space-separated.
 */
fun describeFaultySystem(
    currentSystemInfo: SystemReadinessInfo,
    systemThreshold: GameSystemReadyCheck,
): String? {

    val systemData =
        FaultyData(
            isFaultyBattery = currentSystemInfo.batteryInfo < systemThreshold.batteryLimit,
            isFaultyTemp = currentSystemInfo.batteryTemp >= systemThreshold.temperatureLimit,
            isFaultyMemory = currentSystemInfo.ramInfo.availableRam < systemThreshold.ramLimit,
            isFaultyInternet = currentSystemInfo.pingInfo?.isNotEmpty() == true &&
                    currentSystemInfo.medianPing > systemThreshold.pingLimit,
            isFrequentCrashes = systemThreshold.frequentCrashes,
        )

    if (!systemData.hasAnyFault()) return null

    /**
     * Messages follow this fixed order, not the field order.
     */
    val allFaultyMessages = ArrayList<String>().apply {
        if (systemData.isFaultyBattery) {
            add(StringRes.Battery.asLocalizedString())
        }

        if (systemData.isFaultyInternet) {
            add(StringRes.Internet.asLocalizedString())
        }

        if (systemData.isFaultyMemory) {
            add(StringRes.Memory.asLocalizedString())
        }

        if (systemData.isFaultyTemp) {
            add(StringRes.Temperature.asLocalizedString())
        }

        if (systemData.isFrequentCrashes) {
            add(StringRes.Crashes.asLocalizedString())
        }
    }

    val message = StringBuilder(StringRes.FaultySystemText.asLocalizedString())
    if (allFaultyMessages.isNotEmpty()) {
        message.append(" ")
        message.append(allFaultyMessages.joinToString(", "))
    }

    return message.append(" ").append(StringRes.FaultySystemText2.asLocalizedString()).toString()
}
