package com.cydeno.baazi.ui.newMatchMaking.adapters

import android.widget.ImageView
import com.cydeno.baazi.databinding.ResultScreenScoreCardBinding
import com.velvonix.tictokgame.core.GradientTextView

/** The icon beside the score that pulses when the score lands, read as the card's coin. */
val ResultScreenScoreCardBinding.coinIcon: ImageView
    get() = gameControllerIv

/** The gradient score text, read under this name when the score animates. */
val ResultScreenScoreCardBinding.gradientScoreText: GradientTextView
    get() = scoreTv
