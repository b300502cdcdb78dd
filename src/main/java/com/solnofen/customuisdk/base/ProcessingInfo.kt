/*
 * Pairs progress text with an image given as a drawable resource ID, despite the field's Url name.
 */
package com.solnofen.customuisdk.base

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class ProcessingInfo(val text:String,@DrawableRes val rightImageUrl:Int)
