/*
 * Holds the 4 dp touch-area size in pixels, computed once.
 */
@file:JvmName("OffersAdapterKt")

package com.cydeno.bridaVik.offers

import com.velvonix.tictokgame.utils.dpToPx

val touchAreaSize = 4f.dpToPx().toInt()
