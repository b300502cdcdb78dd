/*
 * Pairs each tile style with a numeric type code and layout resource.
 */
package com.cydeno.bridaVik.payins.addCash

import com.cydeno.bridaVik.R

enum class ViewType(val type: Int, val layoutId: Int) {
    SMALL_TILE(1, R.layout.i),
    BIG_TILE(2, R.layout.j)
}
