/*
 * Mutable holder that pairs activity launch options with a Bundle of finish metadata.
 */
package com.velvonix.tictokgame.navigator.transitions

import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat

data class ActivityAnimationData(
    var activityOptions: ActivityOptionsCompat,
    var finishActivityMetaData: Bundle
)
