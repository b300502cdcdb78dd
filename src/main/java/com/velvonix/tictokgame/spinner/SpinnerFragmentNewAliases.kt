package com.velvonix.tictokgame.spinner

import androidx.databinding.ViewStubProxy
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.databinding.FragmentSpinnerNewBinding

/** The addition-rewards stub (additionalRewards), as the daily spinner reads it. */
internal val FragmentSpinnerNewBinding.barrierCtaStreakDayLabel: ViewStubProxy get() = additionalRewards

/** The short prize description under the title (tvSubTitle), as the daily spinner reads it. */
internal val FragmentSpinnerNewBinding.tvResultDescription: GradientTextView get() = tvSubTitle
