/*
 * Builds image descriptors for nine drawable paths and hands them all to one batch download. Eight
 * entries go through createImageDataFromUrl. The loading spinner is built directly with an
 * explicit size.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLsWithDefaults
import com.velvonix.tictokgame.utils.getDimensionPx
import com.zoplay.entertainment.R

internal suspend fun preFetchImages() {
    val images = ArrayList<ImageData>()
    // The spinner entry sets both width and height to dimen_100dp converted to pixels and
    // truncated to Int. The other eight take whatever createImageDataFromUrl derives from the URL.
    images.addAll(
        listOf(
            buildAppDrawableUrl("no_land_support/ic_contact.png").createImageDataFromUrl(),
            buildAppDrawableUrl("no_land_support/ic_location.png").createImageDataFromUrl(),
            buildAppDrawableUrl("no_land_support/ic_call_logs.png").createImageDataFromUrl(),
            buildAppDrawableUrl("no_land_support/ic_manage_calls.png").createImageDataFromUrl(),
            buildAppDrawableUrl("no_land_support/ic_camera.png").createImageDataFromUrl(),
            buildAppDrawableUrl("no_land_support/ic_notifications.png").createImageDataFromUrl(),
            buildAppDrawableUrl("no_land_support/ic_microphone.png").createImageDataFromUrl(),
            buildAppDrawableUrl("no_land_support/ic_read_sms.webp").createImageDataFromUrl(),
            ImageData(
                buildAppDrawableUrl("no_land_support/ic_spinner_loading_new.webp"),
                R.dimen.dimen_100dp.getDimensionPx().toInt(),
                R.dimen.dimen_100dp.getDimensionPx().toInt()
            )
        )
    )
    // The download's result is discarded here, unlike prefetchWhatsNewAssets, which returns it to
    // the caller.
    downloadImageFromURLsWithDefaults(images)
}
