/*
 * Fetches the app launch configuration for the repository, passing the device performance enum
 * constant's name as the devicePerformance argument to apiService.
 */
package com.cydeno.authentication.auth.repository

import com.velvonix.tictokgame.performance.DevicePerformance
import com.cydeno.authentication.auth.remote.model.AppLaunchConfigData
import com.cydeno.authentication.remote.ApiService
import retrofit2.Response

internal suspend fun AuthRepository.getAppLaunchConfigResponse(
    performanceClass: DevicePerformance.DevicePerformanceEnumClass,
): Response<AppLaunchConfigData> {
    return apiService.getAppLaunchConfig(devicePerformance = performanceClass.name)
}
