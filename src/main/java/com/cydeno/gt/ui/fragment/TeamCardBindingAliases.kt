package com.cydeno.gt.ui.fragment

import com.cydeno.gt.databinding.LayoutTeamCardBinding
import com.velvonix.tictokgame.core.GradientTextView

/** The team card's gradient title, read by the team-name binding under this name. */
val LayoutTeamCardBinding.gradientTitleText: GradientTextView
    get() = tvLabelPlayerWinnings

/** The team card's gradient value, read by the team-name binding under this name. */
val LayoutTeamCardBinding.gradientValueText: GradientTextView
    get() = tvWinningsValue
