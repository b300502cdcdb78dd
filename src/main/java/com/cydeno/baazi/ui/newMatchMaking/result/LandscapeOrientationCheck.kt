/*
 * Returns the fragment's isLandscape check as a function bound to this fragment.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

private fun MatchMakingResultFragment.landscapeCheck(): () -> Boolean = this::isLandscape
