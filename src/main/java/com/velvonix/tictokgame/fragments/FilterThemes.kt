/*
 * Defines the gradient colour sets a filter sheet can use, as parcelable singletons plus one
 * custom class, so the chosen theme can travel in fragment arguments. The sheet paints its
 * background top to bottom with a theme's colors.
 */
package com.velvonix.tictokgame.fragments

import android.os.Parcel
import android.os.Parcelable
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getColorCompat
import kotlinx.parcelize.Parcelize

sealed class FilterThemes(val colors: IntArray) : Parcelable {

    @Parcelize
    object ZoExchangeTheme : FilterThemes(
        intArrayOf(
            getColorCompat(R.color.c2),
            getColorCompat(R.color.k1),
        )
    )

    @Parcelize
    object RedTheme : FilterThemes(
        intArrayOf(
            getColorCompat(R.color.w0),
            getColorCompat(R.color.H0)
        )
    )

    @Parcelize
    object RankKingsTheme : FilterThemes(
        intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.Tb),
            getColorCompat(com.cydeno.uitoolkit.R.color.Z9),
        )
    )

    /**
     * Uses colours supplied by the caller. The named themes resolve theirs through getColorCompat
     * when each object is first initialised.
     */
    @Parcelize
    class CustomTheme(val gradientColors: IntArray) : FilterThemes(gradientColors)

    @Parcelize
    object FantasyWarTheme : FilterThemes(
        intArrayOf(
            getColorCompat(R.color.C2),
            getColorCompat(R.color.Y),
        )
    )

    @Parcelize
    object FantasyTheme : FilterThemes(
        intArrayOf(
            getColorCompat(R.color.o),
            getColorCompat(R.color.p),
        )
    )

}
