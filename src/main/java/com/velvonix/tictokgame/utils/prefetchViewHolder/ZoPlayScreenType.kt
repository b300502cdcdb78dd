/*
 * Lists screen types, each holding a page-type string, and is Parcelable so it can travel in
 * Android bundles.
 */
package com.velvonix.tictokgame.utils.prefetchViewHolder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ZoPlayScreenType(val pageTypeParam: String) : Parcelable {
    HOME("all"),
    GAME("games"),
    SEARCH("search"),
    SIGNUP_BENEFITS("signup_benefits")
}
