package com.cydeno.zoTV.models

/**
 * Base type for cards shown in rails.
 */
sealed class RailCardUIModel
