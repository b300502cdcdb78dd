/*
 * Maps the device performance class to a two-value analytics label.
 */
package com.velvonix.tictokgame.utils

import android.os.Bundle
import com.velvonix.tictokgame.performance.DevicePerformance

/**
 * Builds a bundle holding the device type for analytics.
 */
fun createDeviceTypeBundle(): Bundle {
    // Only LOW_PERFORMANCE_DEVICE maps to low-end; every other value becomes high-end.
    val performanceClass = DevicePerformance.peekPerformanceClass()
    return Bundle().apply {
        putString("device_type",
            if (performanceClass == DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE)
                "low-end"
            else
                "high-end"
        )
    }
}
