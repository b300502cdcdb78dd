/*
 * Routes the TV section's navigation and playback requests. Each function builds URLs, intents or
 * fragment arguments from its inputs and hands them to a container activity, the native player
 * activity or the web-feature deep-link handler. launchVideoPlayer picks the native player or the
 * web shorts path, and the web path goes through openShortsWebFeature. saveTvSeriesPlaybackState
 * writes progress in the background inside the caller's coroutine scope.
 */
package com.cydeno.zoTV.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.RecordCrashlyticsException
import com.velvonix.tictokgame.utils.buildUrl
import com.velvonix.tictokgame.utils.generateReferLink
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.shareText
import com.cydeno.zoTV.R
import com.cydeno.zoTV.activity.TvVideoPlayerActivity
import com.cydeno.zoTV.fragments.SearchFragment
import com.cydeno.zoTV.fragments.SeeAllFragment
import com.cydeno.zoTV.fragments.ZoTvContainerActivity
import com.cydeno.zoTV.models.WebSeriesPlayerMetaData
import com.cydeno.zoTV.repo.SeriesDetailRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

object Constants {

    /**
     * Each id is turned into text with toString, so a null argument goes into the URL as the
     * literal text "null" rather than being left out.
     */
    fun buildTvSeriesUrl(
        seriesId: String?,
        currentEpisodeId: String?,
        maxEpisodeCount: String?,
        context: Context
    ): String {
        val params: HashMap<String, String> = hashMapOf(
            "seriesId" to seriesId.toString(),
            "currentEpisodeId" to currentEpisodeId.toString(),
            "maxEpisodeCount" to maxEpisodeCount.toString()
        )
        return buildUrl(context, "tvWatchSeries", params)
    }

    fun openEpisodeDeeplink(
        context: Context,
        seriesId: String,
        currentEpisodeId: String,
        maxEpisodeCount: String
    ) {
        val REFER_LINK_CHANNEL = "cydeno_tv_episode_deeplink"
        val REFER_LINK_FEATURE = "CYDENO_TV"
        // The share text comes from the message the callback receives. The generated link is
        // passed in as smartLink but is not used here.
        generateReferLink(
            context = context,
            paramTag = REFER_LINK_CHANNEL,
            source = REFER_LINK_FEATURE,
            deepLink = buildTvSeriesUrl(seriesId, currentEpisodeId, maxEpisodeCount, context)
        ) { smartLink: String, message: String ->
            shareText(context, getStringFromHelper(R.string.I), message)
        }
    }

    fun openExplore(context: Context) {
        ZoTvContainerActivity.start(context, ZoTvContainerActivity.FragmentType.EXPLORE, null)
    }

    fun openParentalLock(context: Context) {
        val args = Bundle()
        args.putBoolean("is_forgot_flow", false)
        // The caller that handles this screen's result has to check for this same request code.
        // The flag tells the lock screen it is on the normal path, not the forgot flow.
        ZoTvContainerActivity.startForResult(
            context,
            ZoTvContainerActivity.FragmentType.PARENTAL_LOCK,
            args,
            10233
        )
    }

    fun openSearch(context: Context, source: String?, startDestination: String?) {
        ZoTvContainerActivity.start(
            context,
            ZoTvContainerActivity.FragmentType.SEARCH,
            SearchFragment.createArguments(source, startDestination)
        )
    }

    fun openSeeAll(context: Context, rowType: Int, source: String?) {
        ZoTvContainerActivity.start(
            context,
            ZoTvContainerActivity.FragmentType.SEE_ALL,
            SeeAllFragment.createArgs(rowType, source)
        )
    }

    fun openWatchHistory(context: Context) {
        ZoTvContainerActivity.start(
            context,
            ZoTvContainerActivity.FragmentType.WATCH_HISTORY, null
        )
    }

    /**
     * When episodeId, source, isTrailer, launcher and extraData are omitted, they default to null.
     */
    fun launchVideoPlayer(
        seriesId: Int,
        episodeId: Int? = null,
        episodeNumber: Int,
        source: String? = null,
        isTrailer: Boolean? = null,
        isWebVideoPlayerEnabled: Boolean? = null,
        context: Context,
        launcher: ActivityResultLauncher<Intent>? = null,
        isVideoPlayedFromAndroid: Boolean?,
        extraData: String? = null
    ) {
        // The series-level config decides only when either flag is missing. With both flags
        // present, the web player is used only when both are true. For example, isTrailer=false
        // with isWebVideoPlayerEnabled=true opens the native player.
        val shouldUseWebPlayer = if (isTrailer == null || isWebVideoPlayerEnabled == null) {
            ZoTvConfig.isWebVideoPlayerEnabledForSeries(seriesId)
        } else {
            isWebVideoPlayerEnabled && isTrailer
        }

        if (!shouldUseWebPlayer) {
            val intent = TvVideoPlayerActivity.createIntent(
                context = context,
                seriesId = seriesId,
                episodeId = episodeId,
                episodeNumber = episodeNumber,
                source = source,
                isTrailer = isTrailer,
                isVideoPlayedFromAndroid = isVideoPlayedFromAndroid,
                extraData
            )
            VideoPlayerKillBroadcastReceiver.sendKillBroadcast(context)
            // A given launcher lets the caller receive the activity result; without one, the
            // player is started as a plain activity.
            launcher?.launch(intent) ?: context.startActivity(intent)
        } else {
            openShortsForEpisode(seriesId, context)
        }
    }

    fun openShorts(context: Context) {
        // The fourth positional argument is isAudition, so this opens shorts with no series,
        // isTrailer left null and isAudition set to true.
        openShortsWebFeature(null, context, null, true)
    }

    fun openShortsWebFeature(
        seriesId: Int? = null,
        context: Context,
        isTrailer: Boolean? = null,
        isAudition: Boolean? = null
    ) {
        val metaData = WebSeriesPlayerMetaData(
            seriesId = seriesId,
            isTrailer = isTrailer,
            1,
            isAudition = isAudition
        )

        // The metadata object is sent as a single JSON-encoded query value, so the web feature has
        // to decode it from the metaData parameter.
        val params: HashMap<String, String> = hashMapOf(
            "format" to "cydeno_shorts",
            "metaData" to Json.encodeToString(
                WebSeriesPlayerMetaData.serializer(),
                metaData
            ),
            "bgColor" to "190021"
        )

        val deepLink = buildUrl(context, "cydenoWebFeature", params)
        AppLinksUtils.handleDeepLink(context, deepLink)
    }

    /**
     * Open shorts web feature with episode context - for playing a specific episode
     */
    fun openShortsForEpisode(seriesId: Int, context: Context) {
        openShortsWebFeature(
            seriesId = seriesId,
            context = context,
            isTrailer = null,
            isAudition = null
        )
    }

    /**
     * Save playback state for web player episodes
     */
    fun saveTvSeriesPlaybackState(
        scope: CoroutineScope,
        seriesId: Int,
        episodeId: Int,
        episodeNumber: Int,
        position: Double,
        duration: Double
    ) {
        // A new repository is made on every call. The save runs as a child of the given scope, so
        // cancelling that scope also cancels a save that has not finished.
        val repo = SeriesDetailRepo()
        scope.launch {
            try {
                // A zero seriesId is reported and nothing is saved. The report message marks the
                // call as coming from web playback.
                if(seriesId == 0){
                    EventX.post(RecordCrashlyticsException(Throwable("seriesId = 0, isFromWeb = ${true}" )))
                    return@launch
                }
                repo.savePlaybackState(
                    seriesId = seriesId,
                    episodeId = episodeId,
                    episodeNumber = episodeNumber,
                    progressInSec = position,
                    durationInSec = duration,
                    isContinueWatching = true
                )
            } catch (e: Exception) {
                // Failures are only reported and are never rethrown to the caller.
                EventX.post(RecordCrashlyticsException(Throwable(e)))
            }
        }
    }
}
