/*
 * Checks a device's current readings against configured limits and builds a localized warning when
 * any reading fails. describeFaultySystem turns each comparison into a flag on FaultyData, returns
 * null when no fault is reported, and otherwise places localized fault names between two fixed
 * localized sentences. The extension function only forwards to it.
 */
package com.cydeno.corelib.utils

import com.cydeno.utilitymodule.SystemReadinessInfo
import kotlinx.serialization.Serializable

/**
 * frequentCrashes is copied straight into the result as a fault, with no reading compared against
 * it.
 */
@Serializable
data class GameSystemReadyCheck(
    val pingLimit: Int,
    val batteryLimit: Int,
    val temperatureLimit: Int,
    val ramLimit: Int,
    val frequentCrashes: Boolean,
)

fun describeFaultySystem(
    currentSystemInfo: SystemReadinessInfo,
    systemThreshold: GameSystemReadyCheck,
): String? {

    /**
     * Battery and memory fail strictly below their limits and temperature fails at or above its
     * limit. Ping is judged only when samples exist, so null or empty pingInfo never counts as an
     * internet fault.
     */
    val systemData =
        FaultyData(
            faultyBattery = currentSystemInfo.batteryInfo < systemThreshold.batteryLimit,
            faultyTemp = currentSystemInfo.batteryTemp >= systemThreshold.temperatureLimit,
            faultyMemory = currentSystemInfo.ramInfo.availableHeapSize < systemThreshold.ramLimit,
            faultyInternet = currentSystemInfo.pingInfo?.isNotEmpty() == true &&
                    currentSystemInfo.getMedianPing() > systemThreshold.pingLimit,
            frequentCrashes = systemThreshold.frequentCrashes,
        )

    if (!systemData.hasAnyFault()) return null

    /**
     * Names follow this fixed order, not the field order.
     */
    val allFaultyMessages = ArrayList<String>().apply {
        if (systemData.faultyBattery) {
            add(StringsHelper.getLocalizedString(StringRes.Battery))
        }

        if (systemData.faultyInternet) {
            add(StringsHelper.getLocalizedString(StringRes.Internet))
        }

        if (systemData.faultyMemory) {
            add(StringsHelper.getLocalizedString(StringRes.Memory))
        }

        if (systemData.faultyTemp) {
            add(StringsHelper.getLocalizedString(StringRes.Temperature))
        }

        if (systemData.frequentCrashes) {
            add(StringsHelper.getLocalizedString(StringRes.Crashes))
        }
    }

    val message = StringBuilder(StringsHelper.getLocalizedString(StringRes.FaultySystemText))
    if (allFaultyMessages.isNotEmpty()) {
        message.append(" ")
        message.append(allFaultyMessages.joinToString(", "))
    }

    /**
     * With only battery and memory faulty, the result is FaultySystemText, a space, the localized
     * "Battery, Memory", a space, then FaultySystemText2.
     */
    return message.append(" ").append(StringsHelper.getLocalizedString(StringRes.FaultySystemText2)).toString()
}

/**
 * The message to show when this device state fails the game's readiness limits, or null when it
 * passes them (see describeFaultySystem).
 */
fun SystemReadinessInfo.getMessageForFailedCheck(systemThreshold: GameSystemReadyCheck): String? =
    describeFaultySystem(this, systemThreshold)
