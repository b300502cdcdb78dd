package com.cydeno.zoTV.cards

import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.zoTV.databinding.ItemContinueWatchingCardBinding

/** The card's "episode x/y" text under the name the card view reads (the binding's tvEpisodeProgress). */
internal val ItemContinueWatchingCardBinding.episodeProgress: CydenoTextView get() = tvEpisodeProgress
