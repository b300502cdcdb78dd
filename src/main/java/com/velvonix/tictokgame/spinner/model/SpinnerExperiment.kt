package com.velvonix.tictokgame.spinner.model

/**
 * Which spinner the app config turns on: the legacy one or the v2 one.
 */
enum class SpinnerExperiment(val type: Int) {
    OLD(0),
    NEW(1);

    companion object {
        /** The experiment of [type]; an unknown type keeps the legacy spinner. */
        fun fromType(type: Int): SpinnerExperiment = entries.firstOrNull { it.type == type } ?: OLD
    }
}
