/*
 * Routes theme data to ThemeWorkerUtils, with updateOnly choosing between updateThemeData alone
 * and applyNewThemeDataAndStartWorkers.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.data.model.ThemeData
import com.velvonix.tictokgame.utls.ThemeWorkerUtils

internal suspend fun downloadThemeData(updateOnly: Boolean, data: ThemeData) {
    if (updateOnly) {
        ThemeWorkerUtils.updateThemeData(data)
    } else {
        ThemeWorkerUtils.applyNewThemeDataAndStartWorkers(data)
    }
}
