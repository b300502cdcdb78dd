/*
 * Parcelable menu entry holding a drawable id, a title and a deeplink string.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorldWarMenuItem(val drawableId: Int, val title: String, val deeplink: String) :
    Parcelable
