package com.velvonix.tictokgame.engagementNudge

import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.databinding.NudgeLiveopsPopupBinding
import com.velvonix.tictokgame.core.databinding.NudgeViewBinding
import com.cydeno.uitoolkit.ui.CydenoTextView

// Views that the nudges read under a second name (the binding keeps the name the other readers use).

/** The reward value text (rewardValueText), as FeatureIntroductionView reads it. */
internal val NudgeViewBinding.gtvRewardValue: GradientTextView get() = rewardValueText

/** The popup's expiry timer text (tvExpiring), as TimerCounterListener reads it. */
internal val NudgeLiveopsPopupBinding.timerTextView: CydenoTextView get() = tvExpiring
