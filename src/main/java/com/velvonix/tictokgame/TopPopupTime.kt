package com.velvonix.tictokgame

/**
 * There are 3 predefined times for toast to be shown.
 * */
enum class TopPopupTime {
    /**
     * Only names are defined here, with no durations attached.
     */
    SHORT,
    LONG,
    EXTRA_LONG,
}
