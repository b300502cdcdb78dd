/*
 * Argument Bundle keys shared by GamifiedScoreSummaryFragment's newInstance, which writes them,
 * and setupViews, which reads them.
 */
@file:JvmName("GamifiedScoreSummaryFragmentKt")

package com.velvonix.tictokgame.gamifiedChallenge.views

const val KEY_PROGRESS_JSON = "arg_progress_json"
const val KEY_FOOTER_TEXT = "KEY_FOOTER_TEXT"
