/*
 * Loads the "you" ellipse table image into the holder's self-player indicator, if that view
 * exists.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import com.cydeno.baazi.BaaziTableAssets
import com.cydeno.baazi.Constants

internal suspend fun ManiaMMPlayerUIHolder.setSelfPlayerIndicator() {
    // Brings the members of Constants, such as loadTableImage, into scope.
    with(Constants) {
        selfPlayerIndicatorImageView?.let { loadTableImage(it, BaaziTableAssets.ELLIPSE_YOU_CARD, null) }
    }
}
