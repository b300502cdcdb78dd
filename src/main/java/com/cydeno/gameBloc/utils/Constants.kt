/*
 * Supplies config for this module: an API key picked by the staging flag, and a lazily built list
 * of avatar image URLs under the core asset base URL.
 */
package com.cydeno.gameBloc.utils

import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.gameBloc.baazi.MelvoNorGlobalFields

internal object Constants {

    /**
     * This is a getter, not a stored value, so a change to isStag takes effect on the next read.
     */
    val apiKey: String
        get() = if (MelvoNorGlobalFields.isStag) {
            "YOUR_STAGING_API_KEY"
        } else {
            "YOUR_PRODUCTION_API_KEY"
        }

    /**
     * The list is built on first access only, and the base URL read at that moment is kept. Later
     * base URL changes never reach these nine entries.
     */
    val avatarsList  by lazy {
        val assetBaseUrl = CoreLibConfig.getAssetBaseUrl()
        listOf(
            "$assetBaseUrl/zo-backoffice/file-uploads/assets/robot-1768222270917.jpg",
            "$assetBaseUrl/zo-backoffice/file-uploads/assets/knight-1768222272248.jpg",
            "$assetBaseUrl/zo-backoffice/file-uploads/assets/foxy-1768222272862.jpg",
            "$assetBaseUrl/zo-backoffice/file-uploads/assets/dragon-1768222273851.jpg",
            "$assetBaseUrl/zo-backoffice/file-uploads/assets/cyberpunk-1768222274524.jpg",
            "$assetBaseUrl/zo-backoffice/file-uploads/assets/cowboy-1768222275107.jpg",
            "$assetBaseUrl/zo-backoffice/file-uploads/assets/catboy-1768222275756.jpg",
            "$assetBaseUrl/zo-backoffice/file-uploads/assets/cat-1768222276424.jpg",
            "$assetBaseUrl/zo-backoffice/file-uploads/assets/astronaut-1768222277062.jpg"
        )
    }

}
