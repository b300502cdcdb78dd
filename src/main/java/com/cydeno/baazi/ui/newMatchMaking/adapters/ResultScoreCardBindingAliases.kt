package com.cydeno.baazi.ui.newMatchMaking.adapters

import android.widget.ImageView
import com.cydeno.baazi.databinding.ResultScreenScoreCardBinding

/** The icon beside the score that pulses when the score lands, read as the card's coin. */
val ResultScreenScoreCardBinding.coinIcon: ImageView
    get() = gameControllerIv
