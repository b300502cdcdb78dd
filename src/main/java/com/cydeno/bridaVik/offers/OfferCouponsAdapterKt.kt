/*
 * Sets the touchPadding pixel value the adapter passes to TouchAreaConfig.
 */
package com.cydeno.bridaVik.offers

import com.velvonix.tictokgame.utils.dpToPx

internal var touchPadding = 2f.dpToPx().toInt()
