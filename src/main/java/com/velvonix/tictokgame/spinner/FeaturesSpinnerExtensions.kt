package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.databinding.StreakViewBinding

/** The streak progress badge (the tick lottie shown with the progress bar). */
internal val StreakViewBinding.ivBadge get() = streakProgressLottie

/** The streak progress label ("Day n" or the completed text). */
internal val StreakViewBinding.tvProgress get() = gtvStreakIntermediateDayText
