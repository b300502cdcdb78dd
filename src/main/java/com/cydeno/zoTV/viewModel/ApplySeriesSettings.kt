/*
 * Copies a series-settings response body into the player view model, signals a settings change,
 * and requests a seek when the stored subtitle flag changes.
 */
package com.cydeno.zoTV.viewModel

import com.velvonix.tictokgame.core.Event
import com.cydeno.zoTV.models.SeriesSettingResponse
import com.cydeno.zoTV.utils.ZoTvPref
import retrofit2.Response

private fun VideoPlayerViewModel.applySeriesSettings(response: Response<SeriesSettingResponse>) {
    response.body()?.let { data ->
        isEpisodesLoaded = data.hasSeriesTrailer
        settingsData = videoSettingsManager.relocatePipSetting(data.setting)
        mutableSettingsChanged.value = Event(Unit)
        val prefs = ZoTvPref.instance
        val previous = prefs.subtitlesEnabled
        videoSettingsManager.saveSubtitleAndPipSettings(data.setting)
        // The subtitle preference is read before and after saveSubtitleAndPipSettings, so the seek
        // event fires only when the value differs. A null body does nothing.
        if (previous != prefs.subtitlesEnabled) {
            mutableSeekRequest.value = Event(Unit)
        }
    }
}
