package com.cydeno.zoTV.models

/**
 * Being sealed, all subclasses must be declared in this package and module.
 */
sealed class AllSeriesCardUIModel : SeriesCardUIModel()
