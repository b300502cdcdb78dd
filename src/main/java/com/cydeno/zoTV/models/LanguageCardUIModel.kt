/*
 * Immutable language card for a rail, a RailCardUIModel subtype whose selection is fixed when
 * constructed.
 */
package com.cydeno.zoTV.models

data class LanguageCardUIModel(
    val languageCode :String,
    val image:String,
    val isSelected:Boolean
) :RailCardUIModel()
