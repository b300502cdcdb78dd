/*
 * Classifies the device as high, medium or low performance from total RAM, the app's memory class
 * and the SDK level, caches the result in this singleton and reports the measured figures as a
 * device_details analytics event. calculateDevicePerformance measures on Dispatchers.Default and
 * stores both the class and a DevicePerformanceInfo. getDevicePerformance reuses a cached class
 * and posts the details only on its first call. peekPerformanceClass reads the cache without
 * measuring, so it returns null until a calculation has run. CPU frequency and free storage are
 * only reported, never used for the class.
 */
package com.velvonix.tictokgame.performance

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getDeviceInfoString
import java.io.RandomAccessFile
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DevicePerformance {
    /**
     * Set once getDevicePerformance has posted the details; the reportInfo path of
     * calculateDevicePerformance neither reads nor sets it.
     */
    private var analyticsSent = false
    private var performanceClass: DevicePerformanceEnumClass? = null
    /**
     * Latest measurements, replaced on every calculation and null until the first one finishes.
     */
    private var performanceInfo: DevicePerformanceInfo? = null

    suspend fun getDevicePerformance(): DevicePerformanceEnumClass {
        // A cached class skips measuring; otherwise it is computed without posting, since the
        // posting happens just below.
        val dpec = this.performanceClass ?: this.calculateDevicePerformance(false)
        if (!this.analyticsSent) {
            this.sendDeviceDetails(this.performanceInfo)
            this.analyticsSent = true
        }
        return dpec
    }

    fun peekPerformanceClass(): DevicePerformanceEnumClass? {
        return this.performanceClass
    }

    suspend fun calculateDevicePerformance(
        reportInfo: Boolean = false
    ): DevicePerformanceEnumClass {
        return withContext(Dispatchers.Default) {
            var dpec: DevicePerformanceEnumClass

            // Get Android version
            val isOldAndroid = Build.VERSION.SDK_INT
            // Check how much memory we have
            val ramSize: Double

            val totalCPU = Runtime.getRuntime().availableProcessors()
            val manager =
                BaseUI.application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Approximate heap limit per app in megabytes, as ActivityManager reports it.
            val memoryClass = manager.memoryClass

            // Total RAM in GiB; if the query throws, 0.0 is used, which always lands the device in
            // the low class.
            ramSize = try {
                val memInfo = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(memInfo)
                memInfo.totalMem / (1024.0 * 1024.0 * 1024.0)
            } catch (e: Throwable) {
                0.0
            }

            val freeSpace = Constants.availableStorage / (1024.0 * 1024.0 * 1024.0)

            var maxCpuFreq = 0f
            var foundCpusCount_ = 0
            // Cores whose cpuinfo_max_freq file is missing or unreadable are skipped and not
            // counted.
            for (i in 0 until totalCPU) {
                try {
                    val reader = RandomAccessFile(
                        String.format(
                            Locale.ENGLISH,
                            "/sys/devices/system/cpu/cpu%d/cpufreq/cpuinfo_max_freq",
                            i
                        ),
                        "r"
                    )
                    val line = reader.readLine()
                    if (line != null) {
                        // The file holds kHz, and integer division gives whole MHz, so 1804800
                        // becomes 1804.
                        maxCpuFreq += (line.toInt() / 1000).toFloat()
                        foundCpusCount_++
                    }
                    reader.close()
                } catch (_: Throwable) {
                }
            }

            // -1 means no core could be read; otherwise 1804 and 2400 sum to 4204 and average
            // 2102.
            val avgMaxCpuFreq = if (foundCpusCount_ == 0) {
                -1
            } else {
                ceil(maxCpuFreq / foundCpusCount_).toInt()
            }

            // Any single weak figure lowers the class: 6 GiB RAM, memoryClass 256 and SDK 30 pass
            // the low test but fail ramSize < 7.0, giving MEDIUM.
            dpec = DevicePerformanceEnumClass.HIGH_PERFORMANCE_DEVICE
            if (ramSize <= 4.0 || memoryClass <= 200 || isOldAndroid <= 25) {
                dpec = DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE
            } else if (ramSize < 7.0 || memoryClass <= 220 || isOldAndroid <= 27) {
                dpec = DevicePerformanceEnumClass.MEDIUM_PERFORMANCE_DEVICE
            }

            // Stored before the info object is built, so devicePerformanceIndex below takes this
            // class's name.
            this@DevicePerformance.performanceClass = dpec

            val deviceName = getDeviceInfoString()

            performanceInfo = DevicePerformanceInfo(
                androidVersion = isOldAndroid,
                avgMaxCpuFrequency = avgMaxCpuFreq,
                memoryClass = memoryClass,
                cpuCount = totalCPU,
                deviceName = deviceName,
                devicePerformanceIndex = performanceClass?.name,
                ramInGb = ramSize,
                freeMemoryInGb = freeSpace
            )

            // Posts immediately, whatever the state of analyticsSent.
            if (reportInfo) {
                sendDeviceDetails(performanceInfo)
            }

            dpec
        }
    }

    fun sendDeviceDetails(dpi: DevicePerformanceInfo?) {
        // A null info posts nothing.
        val i = dpi ?: return

        val info = bundleOf(
            "android_version" to i.androidVersion,
            "avg_max_cpu_frequency" to i.avgMaxCpuFrequency,
            "memory_class" to i.memoryClass,
            "cpu_count" to i.cpuCount,
            "device" to i.deviceName,
            "device_performance_index" to i.devicePerformanceIndex,
            "ram" to i.ramInGb,
            "free_space" to i.freeMemoryInGb,
            "appPropertyType" to "non-rmg"
        )

        // Fixed keys feed a device_details AnalyticsEvent sent through EventX; appPropertyType is
        // always non-rmg.
        EventX.post(AnalyticsEvent("device_details", info))
    }

    enum class DevicePerformanceEnumClass { HIGH_PERFORMANCE_DEVICE, MEDIUM_PERFORMANCE_DEVICE, LOW_PERFORMANCE_DEVICE }

}
