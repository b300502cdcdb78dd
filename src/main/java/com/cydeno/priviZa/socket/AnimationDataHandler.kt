package com.cydeno.priviZa.socket

import com.velvonix.tictokgame.core.Event
import com.cydeno.priviZa.api.models.AnimationData
import com.cydeno.priviZa.chat.ActivityEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts nothing when the download fails, so an animation is never initialised or triggered without
 * its asset.
 */
internal suspend fun PriviZaViewModel.handleAnimationData(data: AnimationData) {
    val downloaded = downloadAssetFromZipUrl(data.assetUrl)
    if (downloaded) {
        // InitAnimation is set before TriggerAnimation, on the main thread, so observers get both
        // and the asset is set up before it is played.
        withContext(Dispatchers.Main) {
            _activityEvents.value = Event(ActivityEvents.InitAnimation(data.assetUrl))
            _activityEvents.value = Event(ActivityEvents.TriggerAnimation(data))
        }
    }
}
