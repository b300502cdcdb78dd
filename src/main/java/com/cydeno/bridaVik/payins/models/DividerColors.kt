/*
 * Pairs a text color and a divider-line color as Ints, visible only within this module.
 */
package com.cydeno.bridaVik.payins.models

internal data class DividerColors(val textColor : Int, val dividerLineColor : Int)
