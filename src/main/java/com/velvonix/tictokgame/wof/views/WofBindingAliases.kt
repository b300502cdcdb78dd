package com.velvonix.tictokgame.wof.views

import androidx.appcompat.widget.LinearLayoutCompat
import com.velvonix.tictokgame.core.databinding.SpokeViewBinding
import com.velvonix.tictokgame.databinding.SpinnerNoContentViewBinding
import com.cydeno.uitoolkit.ui.CydenoTextView

// Views that the wheel of fortune reads under a second name (the bindings keep the names the
// spinner and the spoke views use).

/** The final reward's root (flSpokeRoot). */
internal val SpokeViewBinding.finalRewardView: LinearLayoutCompat get() = flSpokeRoot

/** The no-content view's title (tvRetryTitle). */
internal val SpinnerNoContentViewBinding.tvTitle: CydenoTextView get() = tvRetryTitle

/** The no-content view's message (tvRetryMessage). */
internal val SpinnerNoContentViewBinding.tvMessage: CydenoTextView get() = tvRetryMessage
