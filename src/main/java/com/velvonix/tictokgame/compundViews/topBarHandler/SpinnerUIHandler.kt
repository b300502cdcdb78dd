/*
 * Contract for a top-bar daily spinner. bindSpinner receives the API service and both spinner
 * activity types, and onClicked receives the activity with optional progress and timer strings.
 * getSpinnerGhostViewInfo may return null.
 */
package com.velvonix.tictokgame.compundViews.topBarHandler

import com.velvonix.tictokgame.activities.DailySpinner
import com.velvonix.tictokgame.activities.DailySpinnerNew
import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.data.remote.retrofit.ApiService

interface SpinnerUIHandler {
    fun bindSpinner(
        apiService: ApiService,
        dailySpinnerActivity: DailySpinner,
        dailySpinnerActivitytt: DailySpinnerNew
    )

    fun onClicked(
        activity: DailySpinner,
        spinnerProgress: String?,
        spinnerTimer: String?
    )

    fun getSpinnerGhostViewInfo(): GhostViewInfo?
}
