/*
 * Immutable value holder for device specs; devicePerformanceIndex is the only nullable field.
 */
package com.velvonix.tictokgame.performance

data class DevicePerformanceInfo(
    val androidVersion: Int,
    val avgMaxCpuFrequency: Int,
    val memoryClass: Int,
    val cpuCount: Int,
    val deviceName: String,
    val devicePerformanceIndex: String?,
    val ramInGb: Double,
    val freeMemoryInGb: Double
)
