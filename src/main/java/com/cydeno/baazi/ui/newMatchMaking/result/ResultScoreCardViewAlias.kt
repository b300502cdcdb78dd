package com.cydeno.baazi.ui.newMatchMaking.result

import androidx.cardview.widget.CardView
import com.cydeno.baazi.databinding.ResultScreenScoreCardBinding

/** The score card itself, read under this name when its background is animated. */
val ResultScreenScoreCardBinding.scoreCardView: CardView
    get() = scoreCard

/** The rematch-confirmed Lottie, read under this name when the rematch is confirmed. */
val com.cydeno.baazi.databinding.ManiaResultFragmentBinding.confettiAnimation: com.airbnb.lottie.LottieAnimationView
    get() = rematchConfirmedLottie
