package com.velvonix.tictokgame.view

/** The screen a ProgressRounds view is shown on; it picks the colours and sizes of the rounds. */
enum class ProgressRoundsViewSourceEnum {
    SOURCE_SPINNER,
    SOURCE_ARENA,
}
