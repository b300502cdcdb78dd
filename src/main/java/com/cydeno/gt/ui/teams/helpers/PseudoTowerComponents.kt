/*
 * Bundles seven views (two sides, four shadow arrows and a left shimmer) into one value.
 */
package com.cydeno.gt.ui.teams.helpers

import android.view.View

data class PseudoTowerComponents(
    val pseudoRight: View,
    val pseudoLeft: View,
    val pseudoShadowArrowLeftOne: View,
    val pseudoShadowArrowLeftTwo: View,
    val pseudoShadowArrowRightOne: View,
    val pseudoShadowArrowRightTwo: View,
    val pseudoShimmerLeft: View
)
