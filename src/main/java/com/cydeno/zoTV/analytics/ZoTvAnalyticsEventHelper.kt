/*
 * Turns home-screen, parental-control, search, payment and player actions into named analytics
 * events and posts each one to EventX as an AnalyticsEvent. TvHomeAnalytics values come in through
 * dispatchEvent, which hands each subtype to one of the methods below, while the other methods are
 * called directly. Every method ends in trackEvent, which stamps the device SDK level onto the
 * bundle before posting. The class keeps no state, so its methods can be called in any order. Many
 * parameters go through toString(), so a null value arrives as the text "null" and not as a
 * missing key.
 */
package com.cydeno.zoTV.analytics

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.zoTV.adapter.childAdapters.HeroAdapter
import com.cydeno.zoTV.adapter.childAdapters.HeroWithoutCTAAdapter

class ZoTvAnalyticsEventHelper {
    
    /**
     * Unpacks the fields of each TvHomeAnalytics subtype and passes them to the matching method,
     * so a value that matches none of the branches posts nothing. Some branches map to differently
     * named methods; for example, BottomBarCydenoTvClicked posts
     * MICRODRAMA_CYDENO_HOMEPAGE_INGRESS. OnCardSelected can post two events (see
     * onContentSelected).
     */
    fun dispatchEvent(event: TvHomeAnalytics) {
        when (event) {
            is TvHomeAnalytics.SessionStarted -> onSessionStarted()
            is TvHomeAnalytics.PageLoadedSuccess -> logPageLoadedSuccess(event.tabId, event.snapshotId)
            is TvHomeAnalytics.ContinueWatchingApiSuccess -> onContinueWatchingApiSuccess(event.seriesCount, event.widgetSeriesCount)
            is TvHomeAnalytics.InsertWidgetAfterHome -> onInsertWidgetAfterHome(event.snapshotId, event.seriesCount, event.playbackCount)
            is TvHomeAnalytics.InconsistentBulkData -> onInconsistentBulkData(event.missingIds)
            is TvHomeAnalytics.ContinueWatchingApiFailed -> onContinueWatchingApiFailed()
            is TvHomeAnalytics.BuildLocalWidget -> onBuildLocalWidget()
            is TvHomeAnalytics.RemoveExistingWidget -> onRemoveExistingWidget()
            is TvHomeAnalytics.OnHomeTabSelected -> onHomeTabSelected(event.tabId, event.tabName)
            is TvHomeAnalytics.BottomBarCydenoTvClicked -> onCydenoHomepageIngress()
            is TvHomeAnalytics.BottomBarExploreClicked -> onHomeExploreClicked()
            is TvHomeAnalytics.BottomBarAllGamesClicked -> onHomeAllGamesClicked()
            is TvHomeAnalytics.HighlightAutoplayVideoStarted -> onHighlightVideoStarted(event.seriesId)
            is TvHomeAnalytics.PageRefreshedSuccess -> logPageRefreshedSuccess(event.tabId, event.snapshotId)
            is TvHomeAnalytics.SpinnerClicked -> onSpinnerClicked()
            is TvHomeAnalytics.OnCardSelected -> onContentSelected(
                event.tabId,
                event.seriesId,
                event.horizontalPosition,
                event.verticalPosition,
                event.itemType,
                event.activeSnapshot,
                event.isZoPrime,
                event.audioLanguage,
                event.widgetId
            )
        }
    }

    fun onAgeRatingUpdated(selectedRatingId: String) {
        trackEvent(
            "Parental_controls_age_rating_updated",
            bundleOf("selected_rating_id" to selectedRatingId)
        )
    }

    /**
     * The parental-control events from here down take no parameters of their own; their bundle
     * holds only the android_version that trackEvent adds.
     */
    fun onParentalForgotPin() {
        trackEvent("Parental_controls_forgot_PIN")
    }

    fun onParentalOtpVerified() {
        trackEvent("Parental_controls_OTP_verified")
    }

    fun onParentalPinRequested() {
        trackEvent("Parental_controls_PIN_requested")
    }

    fun onParentalPinSetup() {
        trackEvent("Parental_controls_PIN_setup")
    }

    fun onParentalPinSetupConfirmed() {
        trackEvent("Parental_controls_PIN_setup_confirmed")
    }

    fun onParentalPinSubmit() {
        trackEvent("Parental_controls_PIN_submit")
    }

    /**
     * Posts an event under a name the caller chooses, with no parameters except android_version,
     * for event names that have no method of their own.
     */
    fun logEvent(event: String) {
        trackEvent(event)
    }

    fun onMicrodramaLanguageButtonClicked() {
        trackEvent("Microdrama_Language_Button_Clicked")
    }

    fun onHomeLanguageButtonClicked() {
        trackEvent("Microdrama_Home_Language_Button_Clicked")
    }

    /**
     * The list is sent as its toString text, so listOf("en", "hi") becomes "[en, hi]" and an empty
     * list becomes "[]".
     */
    fun onHomeLanguagesSelected(languageCodeList: List<String>) {
        trackEvent(
            "Microdrama_Home_Language_Selected",
            bundleOf("selected_languages" to languageCodeList.toString())
        )
    }




    /**
     * The Source value is fixed, so every spinner click is tagged "cydeno_tv" whatever screen it
     * comes from.
     */
    fun onSpinnerClicked() { trackEvent("Spinner_Clicked", bundleOf("Source" to "cydeno_tv")) }
    fun onSessionStarted() { trackEvent("MICRODRAMA_SESSION_STARTED") }


    fun onHomeExploreClicked() { trackEvent("MICRODRAMA_HOME_EXPLORE") }
    fun onHomeAllGamesClicked() { trackEvent("MICRODRAMA_HOME_ALL_GAMES") }


    /**
     * Every value is sent as text. A null position, snapshot, language or widget id becomes
     * "null", and content_type is "ZO PRIME" only when isZoPrime is true, so both false and null
     * send "null".
     */
    fun onContentSelected(tabId: Int, seriesId: Int, horizontalPosition: Int?, verticalPosition: Int?, itemType: String, activeSnapshot: String?, isZoPrime: Boolean?, audioLanguage: String?, widgetId: Int?) {
        val contentType = if(isZoPrime == true) "ZO PRIME" else null
        trackEvent("MICRODRAMA_CONTENT_SELECTED", bundleOf("tab_id" to tabId.toString(), "series_id" to
            seriesId.toString(), "horizontal_position" to horizontalPosition.toString(),
            "vertical_position" to verticalPosition.toString(), "item_type" to itemType,
            "snapshot_id" to activeSnapshot.toString(), "content_type" to contentType.toString(), "audio_language" to audioLanguage.toString(), "widget_id" to widgetId.toString()))

        // itemType is compared with the exact simple names of the two hero adapter classes. When
        // it matches, a second MICRODRAMA_MAINPAGE_CAROUSAL event is posted with the same series
        // and positions, so one card tap produces two events.
        if (listOf(HeroAdapter::class.java.simpleName, HeroWithoutCTAAdapter::class.java.simpleName).contains(itemType)) {
            onMainPageCarouselShown(seriesId, horizontalPosition, verticalPosition, itemType)
        }
    }

    fun onRecommendationWatchNow(seriesId: Int) { trackEvent("MICRODRAMA_RECOMMENDATIONS_WATCH_NOW", bundleOf("series_id" to seriesId.toString())) }


    /**
     * series_id goes into the bundle as an Int here, while onHighlightWatchNow sends it as a
     * String.
     */
    fun onHighlightVideoStarted(seriesId: Int) { trackEvent("MICRODRAMA_HIGHLIGHT_VIDEO_STARTED", bundleOf("series_id" to seriesId)) }
    fun onHighlightWatchNow(seriesId: Int) { trackEvent("MICRODRAMA_HIGHLIGHT_WATCH_NOW", bundleOf("series_id" to seriesId.toString())) }
    fun onHighlightSwipe() { trackEvent("MICRODRAMA_HIGHLIGHT_SWIPE") }

    fun onWidgetSeeAll(widgetId: Int) { trackEvent("MICRODRAMA_WIDGET_SEE_ALL", bundleOf("widget_id" to widgetId.toString())) }
    /**
     * tab_id is stored as an Int, while the page-loaded events send their tab_id as a String.
     */
    fun onHomeTabSelected(tabId: Int, tabName: String) { trackEvent("MICRODRAMA_HOME_TAB", bundleOf("tab_id" to tabId, "tab_name" to tabName)) }


    /**
     * A null seriesId or episodeId is sent as "null"; trigger and type are passed through
     * unchanged.
     */
    fun onPaymentPageOpen(seriesId: Int?, episodeId: Int?, trigger: String, paymentType: String) { trackEvent("zoprime_paymentpage_open", bundleOf("series_id" to seriesId.toString(), "episode_id" to episodeId.toString(),"trigger" to trigger, "type" to paymentType))}
    /**
     * type is nullable and goes into the bundle as it is, so a null type is stored as a null value
     * under "type".
     */
    fun onPaymentCtaClick(type: String?) { trackEvent("zoprime_paymentpage_cta_click", bundleOf("type" to type)) }
    fun onContentUnlocked(seriesId: Int?, episodeId: Int?) { trackEvent("zoprime_content_unlocked", bundleOf("series_id" to seriesId.toString(), "episode_id" to episodeId.toString())) }

    fun logPageLoadedSuccess(tabId: Int, snapshotId: String?) {
        trackEvent("PAGE_LOADED_SUCCESS", bundleOf("tab_id" to tabId.toString(), "snapshot_id" to snapshotId.toString()))
    }

    /**
     * Carries the same parameters as logPageLoadedSuccess; only the event name is different.
     */
    fun logPageRefreshedSuccess(tabId: Int, snapshotId: String?) {
        trackEvent("PAGE_REFRESHED_SUCCESS", bundleOf("tab_id" to tabId.toString(), "snapshot_id" to snapshotId.toString()))
    }


    fun onInconsistentBulkData(missingIds: Set<Int>) {
        // The set is sent as its toString text, so setOf(3, 7) becomes "[3, 7]".
        trackEvent("INCONSISTENT_BULK_API_DATA", bundleOf("MISSING_IDS" to missingIds.toString()))
    }

    fun onContinueWatchingApiSuccess(seriesCount: Int?, widgetSeriesCount: Int?) {
        // Both counts are nullable, and a missing count arrives as "null".
        trackEvent("MICRODRAMA_CONTINUE_WATCHING_API_SUCCESS" , bundleOf("series_count" to seriesCount.toString(), "widget_series_count" to widgetSeriesCount.toString()))
    }
    fun onInsertWidgetAfterHome(currentSnapshotId: String, seriesCount: Int, playbackCount: Int) {
        // Unlike the other methods, this one takes only non-null arguments, so every value is
        // real. Note that the playback key is the upper-case "PLAYBACK_COUNT".
        trackEvent("INSERT_WIDGET_AFTER_HOME", bundleOf("snapshot_id" to currentSnapshotId, "series_count" to seriesCount.toString(), "PLAYBACK_COUNT" to playbackCount.toString()))
    }
    fun onContinueWatchingApiFailed() { trackEvent("MICRODRAMA_CONTINUE_WATCHING_API_FAILED") }
    fun onBuildLocalWidget() {
        trackEvent("BUILD_LOCAL_WIDGET")
    }

    fun onRemoveExistingWidget() {
        trackEvent("REMOVE_EXISTING_WIDGET")
    }
    fun onCydenoHomepageIngress() { trackEvent("MICRODRAMA_CYDENO_HOMEPAGE_INGRESS") }
    fun onSearchButtonClicked() { trackEvent("MICRODRAMA_SEARCH_BUTTON_CLICKED") }
    fun onSearchBack() { trackEvent("MICRODRAMA_SEARCH_BACK") }
    fun onSearchQuery(query: String) { trackEvent("MICRODRAMA_SEARCH_QUERY", bundleOf("search_query" to query)) }
    fun onSearchCardClicked(seriesId: Int, index: Int) {
        // search results are laid out three per row; positions are reported 1-based
        val column = index % 3
        val row = index / 3
        // With index 7, column is 1 and row is 2, so the event reports horizontal_position 2 and
        // vertical_position 3. The id and positions are stored as Ints.
        trackEvent("MICRODRAMA_SEARCH_CARD_CLICKED", bundleOf("series_id" to seriesId, "horizontal_position" to column + 1, "vertical_position" to row + 1))
    }
    /**
     * Progress and duration are stored as Doubles, exactly as passed in.
     */
    fun onIncorrectProgressTime(seriesId: Int, episodeId: Int, progressInSec: Double, totalDurationInSec: Double) { trackEvent("INCORRECT_PROGRESS_TIME", bundleOf("series_id" to seriesId, "episode_id" to episodeId, "progress_in_sec" to progressInSec, "total_duration_in_sec" to totalDurationInSec))}
    fun onBottomBarClicked(name: String) { trackEvent("MICRODRAMA_BOTTOM_BAR_CLICKED",bundleOf("tab_name" to name)) }
    fun onProfileBottomBarClicked() { trackEvent("MICRODRAMA_PROFILE_BOTTOM_BAR_CLICKED") }
    fun onProfileEditClicked() { trackEvent("MICRODRAMA_PROFILE_EDIT_CLICKED") }
    fun onProfileZoPassBannerClicked() { trackEvent("MICRODRAMA_PROFILE_ZO_PASS_BANNER") }
    /**
     * This method and the five that follow send null series or episode ids as the text "null".
     */
    fun onBuyZoPassClicked(seriesId: Int?, episodeId: Int?) { trackEvent("MICRODRAMA_BUY_ZO_PASS_CLICKED", bundleOf("series_id" to seriesId.toString(), "episode_id" to episodeId.toString())) }
    fun onUnlockZoPass(seriesId: Int?, episodeId: Int?) { trackEvent("MICRODRAMA_UNLOCK_ZO_PASS", bundleOf("series_id" to seriesId.toString(), "episode_id" to episodeId.toString())) }
    fun onUnlockCash(seriesId: Int?, episodeId: Int?) { trackEvent("MICRODRAMA_UNLOCK_CASH", bundleOf("series_id" to seriesId.toString(), "episode_id" to episodeId.toString())) }
    fun onUnlockVipPoints(seriesId: Int?, episodeId: Int?) { trackEvent("MICRODRAMA_UNLOCK_VIP_POINTS", bundleOf("series_id" to seriesId.toString(), "episode_id" to episodeId.toString())) }
    fun onEpisodePaywallShown(seriesId: Int?, episodeId: Int?) { trackEvent("MICRODRAMA_EPISODE_PAYWALL_SHOWN", bundleOf("series_id" to seriesId.toString(), "episode_id" to episodeId.toString())) }
    fun onEpisodePaywallBack(seriesId: Int?, episodeId: Int?) { trackEvent("MICRODRAMA_EPISODE_PAYWALL_BACK", bundleOf("series_id" to seriesId.toString(), "episode_id" to episodeId.toString())) }
    fun onEpisodeOverlaySynopsis(seriesId: Int) { trackEvent("MICRODRAMA_EPISODE_OVERLAY_SYNOPSIS", bundleOf("series_id" to seriesId.toString())) }
    fun onEpisodePlaybackSpeedClicked() { trackEvent("MICRODRAMA_EPISODE_PLAYBACK_SPEED") }
    fun onSupportClicked() { trackEvent("MICRODRAMA_SUPPORT_CLICKED") }
    /**
     * Also called from onContentSelected when the selected item is a hero card; all values except
     * itemType are converted to text.
     */
    fun onMainPageCarouselShown(seriesId: Int, horizontalPosition: Int?, verticalPosition: Int?, itemType: String) { trackEvent("MICRODRAMA_MAINPAGE_CAROUSAL", bundleOf("series_id" to seriesId.toString(), "horizontal_position" to horizontalPosition.toString(), "vertical_position" to verticalPosition.toString(), "item_type" to itemType))}

    /**
     * A player event for one episode of a series: the ids, the episode's access type, the series
     * name and category and the prime flag, then the caller's extras (typed values only).
     */
    fun sendEvent(
        eventName: String,
        seriesId: Int?,
        episodeNo: Int?,
        accessType: String?,
        extras: Map<String, Any>?,
        seriesName: String?,
        seriesCategory: String?,
        isZoPrime: Boolean?
    ) {
        val bundle = Bundle()
        // A null argument leaves its key out of the bundle, unlike the toString-based methods
        // above, which send "null".
        if (seriesId != null) bundle.putInt("series_id", seriesId)
        if (episodeNo != null) bundle.putInt("episode_no", episodeNo)
        if (accessType != null) bundle.putString("access_type", accessType)
        if (seriesName != null) bundle.putString("series_name", seriesName)
        if (seriesCategory != null) bundle.putString("series_category", seriesCategory)
        // A false isZoPrime still writes content_type, holding the text "null"; only a null flag
        // leaves the key out.
        if (isZoPrime != null) bundle.putString("content_type", (if (isZoPrime) "ZO PRIME" else null).toString())
        // Extras are written after the fixed keys, so an extra named series_id or content_type
        // replaces the value set above. Values of types outside the listed six are skipped.
        extras?.forEach { (key, value) ->
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is String -> bundle.putString(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
            }
        }
        trackEvent(eventName, bundle)
    }

    /**
     * Posts a player event with series and episode ids, a DRM flag and the two device capability
     * strings. The capability strings are always written, and the nullable ids and flag are added
     * only when present.
     */
    fun trackEventWithParams(
        eventName: String,
        seriesId: Int?,
        episodeId: Int?,
        isDrmVideo: Boolean?,
        extras: Map<String, Any>?,
        deviceWidevineSecurityLevel: String,
        deviceAV1Support: String,
        isZoPrime: Boolean?
    ) {
        val bundle = Bundle()
        val contentType = if(isZoPrime == true) "ZO PRIME" else null

        if (seriesId != null) bundle.putInt("series_id", seriesId)
        if (episodeId != null) bundle.putInt("episode_id", episodeId)
        if (isDrmVideo != null) bundle.putBoolean("is_drm_video", isDrmVideo)

        // Both device strings are non-null parameters, so these two keys appear on every event
        // posted through this method.
        bundle.putString("widevine_security_level", deviceWidevineSecurityLevel)
        bundle.putString("av1_support", deviceAV1Support)
        if(isZoPrime != null) bundle.putString("content_type", contentType.toString())

        // values of any other type are skipped
        extras?.forEach { (key, value) ->
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is String -> bundle.putString(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
            }
        }

        // trackEvent then adds android_version, which replaces any extra that uses the same key.
        trackEvent(eventName, bundle)

    }

    /**
     * Every method in this class posts through here. Without a bundle, an event goes out with only
     * android_version.
     */
    fun trackEvent(eventName: String, bundle: Bundle? = null) {
        // every event carries the device's Android SDK level
        (bundle ?: Bundle()).apply {
            putInt("android_version", Build.VERSION.SDK_INT)
        }.also { EventX.post(AnalyticsEvent(eventName, it)) }
    }

}
