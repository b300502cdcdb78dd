/*
 * Hands the launch config's what's-new data to HomeViewModel.whatsNewData through postValue.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.data.remote.retrofit.ConfigDataModel

internal fun HomeViewModel.applyWhatsNew(launchConfig: ConfigDataModel) {
    whatsNewData.postValue(launchConfig.whatsNewData)
}
