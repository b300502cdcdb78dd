package com.cydeno.gameBuddy.compoundViews

import com.cydeno.gameBuddy.databinding.CardHostProfileBinding
import com.cydeno.uitoolkit.ui.CydenoTextView

/** The card's call timer text under the name the timer reads (the binding's callDuration). */
internal val CardHostProfileBinding.tvCallTimer: CydenoTextView get() = callDuration
