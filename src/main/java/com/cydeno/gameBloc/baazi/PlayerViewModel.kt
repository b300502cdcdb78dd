package com.cydeno.gameBloc.baazi

import com.cydeno.corelib.utils.CoreLibConfig

/**
 * Computed on first read, so assetBaseUrl must be set before then and later changes are ignored.
 */
internal val QUIT_POPUP_IMAGE_URL: String by lazy {
    CoreLibConfig.getAssetBaseUrl() + "/zo-backoffice/file-uploads/assets/Pending-1768301331660.png"
}
