package com.cydeno.zoTV.repo

import com.velvonix.tictokgame.utils.getFormattedText
import com.cydeno.uitoolkit.R
import com.cydeno.zoTV.models.TopTabTypes
import com.cydeno.zoTV.models.WidgetCardType

val continueWatchingType =
    WidgetCardType.CONTINUE_WATCHING.value

val popularTabType = TopTabTypes.POPULAR.value

/**
 * Four entries, two of each colour in this order, resolved once when this top-level value is first
 * initialised.
 */
val placeholderColors =
    listOf(getFormattedText(R.color.ec), getFormattedText(R.color.ec),getFormattedText(R.color.g8),getFormattedText(R.color.g8))
