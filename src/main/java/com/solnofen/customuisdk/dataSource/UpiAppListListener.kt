/*
 * Returns a fetched list of UpiOptionsModel entries to the caller through a single callback.
 */
package com.solnofen.customuisdk.dataSource

import androidx.annotation.Keep

import com.solnofen.customuisdk.instruments.upicollect.models.UpiOptionsModel

@Keep
interface UpiAppListListener {
    @Keep
    fun onUpiAppsListFetched(upifetchedApps: java.util.ArrayList<UpiOptionsModel>)
}
