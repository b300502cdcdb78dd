/*
 * Bundle key for the tournament format that ArenaBaseMatchMakingFragment reads.
 */
package com.cydeno.arena.ui.fragments

internal const val ARG_TOURNAMENT_FORMAT = "tourFormat"
