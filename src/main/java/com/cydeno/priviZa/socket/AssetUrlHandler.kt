/*
 * Downloads the asset at the URL, then posts an InitAnimation event for it.
 */
package com.cydeno.priviZa.socket

import com.velvonix.tictokgame.core.Event
import com.cydeno.priviZa.chat.ActivityEvents

suspend fun PriviZaViewModel.handleAssetUrl(url: String) {
    downloadAssetFromZipUrl(url)
    _activityEvents.postValue(Event(ActivityEvents.InitAnimation(url)))
}
