package com.cydeno.gt.ui.fragment

import com.cydeno.gt.databinding.FragmentTeamSelectionBinding
import com.cydeno.gt.databinding.LayoutTeamCardBinding
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.velvonix.tictokgame.core.GradientTextView

/** The team card's gradient title, read by the team-name binding under this name. */
val LayoutTeamCardBinding.gradientTitleText: GradientTextView
    get() = tvLabelPlayerWinnings

/** The team card's gradient value, read by the team-name binding under this name. */
val LayoutTeamCardBinding.gradientValueText: GradientTextView
    get() = tvWinningsValue

/** The winnings title, read by the team info card under this name. */
val LayoutTeamCardBinding.winningTitle: GradientTextView
    get() = tvLabelPlayerWinnings

/** The winnings value, read by the team info card under this name. */
val LayoutTeamCardBinding.winningValue: GradientTextView
    get() = tvWinningsValue

/** The left card's team name. */
val LayoutTeamCardBinding.leftTeamNameText: CydenoTextView
    get() = captionText

/** The left card's score title. */
val LayoutTeamCardBinding.leftScoreTitleText: CydenoTextView
    get() = subtitleText

/** The left card's score value. */
val LayoutTeamCardBinding.leftScoreValueText: CydenoTextView
    get() = pointsText

/** The left card's player count. */
val LayoutTeamCardBinding.leftPlayersText: CydenoTextView
    get() = rankText

/** The right card's team name. */
val LayoutTeamCardBinding.rightTeamNameText: CydenoTextView
    get() = valueText

/** The right card's score title. */
val LayoutTeamCardBinding.rightScoreTitleText: CydenoTextView
    get() = footerText

/** The right card's score value. */
val LayoutTeamCardBinding.rightScoreValueText: CydenoTextView
    get() = statusText

/** The right card's player count. */
val LayoutTeamCardBinding.rightPlayersText: CydenoTextView
    get() = scoreText

/** The left team card, the first to shimmer. */
val FragmentTeamSelectionBinding.firstCard: LayoutTeamCardBinding
    get() = leftCardSmallScaled

/** The right team card, the second to shimmer. */
val FragmentTeamSelectionBinding.secondCard: LayoutTeamCardBinding
    get() = rightCardSmallScaled
