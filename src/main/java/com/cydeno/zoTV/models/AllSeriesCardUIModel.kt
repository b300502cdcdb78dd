/*
 * Lists the fields every all-series card UI model must supply, as a sealed SeriesCardUIModel
 * subtype whose subclasses must sit in this package and module.
 */
package com.cydeno.zoTV.models

sealed class AllSeriesCardUIModel : SeriesCardUIModel() {
    abstract val seriesId: Int
    abstract val seriesTitle: String
    abstract val titleImageUrl: String
    abstract val thumbnail: String
    abstract val totalEpisodes: Int
    /**
     * From here down the types are nullable, so a subclass may leave these values unset.
     */
    abstract val isDrmEnabledSeries: Boolean?
    abstract val isWebVideoPlayerEnabled: Boolean?
    abstract val activeSnapshot: String?
    abstract val isZoPrime: Boolean?
    abstract val audioLanguage: String?
    abstract val widgetId: Int?
}
