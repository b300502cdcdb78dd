/*
 * Declares a file-private short alias for the device performance enum.
 */
package com.cydeno.authentication.auth.repository

import com.velvonix.tictokgame.performance.DevicePerformance

private typealias DevicePerformanceEnumClass = DevicePerformance.DevicePerformanceEnumClass
