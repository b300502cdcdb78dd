package com.velvonix.tictokgame.spinner

import androidx.databinding.ViewStubProxy
import com.velvonix.tictokgame.databinding.FragmentSpinnerNewBinding

/** The addition-rewards stub (additionalRewards), as the daily spinner reads it. */
internal val FragmentSpinnerNewBinding.barrierCtaStreakDayLabel: ViewStubProxy get() = additionalRewards
