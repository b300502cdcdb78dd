package com.cydeno.priviZa.socket

import com.velvonix.tictokgame.core.Event
import com.cydeno.priviZa.api.models.AnimationData
import com.cydeno.priviZa.chat.ActivityEvents

/**
 * Posts nothing when the download fails, so an animation is never initialised or triggered without
 * its asset.
 */
internal suspend fun PriviZaViewModel.handleAnimationData(data: AnimationData) {
    val downloaded = downloadAssetFromZipUrl(data.assetUrl)
    if (downloaded) {
        // InitAnimation is posted before TriggerAnimation so the asset is set up before it is
        // played.
        _activityEvents.postValue(Event(ActivityEvents.InitAnimation(data.assetUrl)))
        _activityEvents.postValue(Event(ActivityEvents.TriggerAnimation(data)))
    }
}
