package com.cydeno.zoTV.analytics

/**
 * The TV home's analytics events, sent through the view model's channel and logged by
 * ZoTvAnalyticsEventHelper.dispatchEvent.
 */
sealed class TvHomeAnalytics {
    object SessionStarted : TvHomeAnalytics()

    data class PageLoadedSuccess(val tabId: Int, val snapshotId: String?) : TvHomeAnalytics()

    data class PageRefreshedSuccess(val tabId: Int, val snapshotId: String?) : TvHomeAnalytics()

    data class ContinueWatchingApiSuccess(val seriesCount: Int?, val widgetSeriesCount: Int?) : TvHomeAnalytics()

    object ContinueWatchingApiFailed : TvHomeAnalytics()

    data class InsertWidgetAfterHome(val snapshotId: String, val seriesCount: Int, val playbackCount: Int) : TvHomeAnalytics()

    data class InconsistentBulkData(val missingIds: Set<Int>) : TvHomeAnalytics()

    object BuildLocalWidget : TvHomeAnalytics()

    object RemoveExistingWidget : TvHomeAnalytics()

    data class OnHomeTabSelected(val tabId: Int, val tabName: String) : TvHomeAnalytics()

    object BottomBarCydenoTvClicked : TvHomeAnalytics()

    object BottomBarExploreClicked : TvHomeAnalytics()

    object BottomBarAllGamesClicked : TvHomeAnalytics()

    data class HighlightAutoplayVideoStarted(val seriesId: Int) : TvHomeAnalytics()

    object SpinnerClicked : TvHomeAnalytics()

    data class OnCardSelected(
        val tabId: Int,
        val seriesId: Int,
        val horizontalPosition: Int?,
        val verticalPosition: Int?,
        val itemType: String,
        val activeSnapshot: String?,
        val isZoPrime: Boolean?,
        val audioLanguage: String?,
        val widgetId: Int?
    ) : TvHomeAnalytics()
}
