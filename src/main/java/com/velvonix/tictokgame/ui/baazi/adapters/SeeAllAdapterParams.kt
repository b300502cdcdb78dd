/*
 * Bundles three float margins and an integer span count into one immutable value with generated
 * equality and copy.
 */
package com.velvonix.tictokgame.ui.baazi.adapters

data class SeeAllAdapterParams(
    @get:JvmName("getEndMargins")
    val endMargins: Float,
    @get:JvmName("getBetweenMargin")
    val betweenMargin: Float,
    @get:JvmName("getBottomMargin")
    val bottomMargin: Float,
    @get:JvmName("getSeeAllSpanCount")
    val seeAllSpanCount: Int
)
