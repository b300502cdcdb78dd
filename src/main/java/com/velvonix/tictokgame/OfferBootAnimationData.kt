/*
 * Parcelable wrapper around a string-to-int map; it defaults to an empty map and may be null.
 */
package com.velvonix.tictokgame

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferBootAnimationData(val data: HashMap<String, Int>? = hashMapOf()) : Parcelable
