/*
 * Enumerates three card warning states. Each one bundles color resources for the text, background
 * and amount, an icon asset path, a string resource id for its text and an optional alpha.
 */
package com.cydeno.bridaVik.payouts

import androidx.annotation.ColorRes

import com.cydeno.uitoolkit.R

enum class CardWarningType(@ColorRes val textColor: Int,
                           @ColorRes val bgColor: Int,
                           @ColorRes val amountColor: Int,
                           val iconUrl: String,
                           val text: Int,
                           val alpha: Float? = null) {
    Failed(R.color.y,
            R.color.f6,
            R.color.d4,
            "no_land_support/failed_icon.webp",
            com.velvonix.tictokgame.core.R.string.J0,
            0.4f),

    /**
     * Success and Processing leave alpha at its null default; only Failed sets one, 0.4f.
     */
    Success(R.color.r3,
            R.color.z6,
            com.cydeno.bridaVik.R.color.l,
            "no_land_support/success_icon.webp",
            com.cydeno.bridaVik.R.string.a2),

    Processing(R.color.E9,
            R.color.v8,
            R.color.S3,
            "no_land_support/processing_icon.webp",
            com.cydeno.bridaVik.R.string.y1)
}
