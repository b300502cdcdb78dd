/*
 * Holds three Int colors: text, plus start and end divider lines.
 */
package com.cydeno.bridaVik.payins.models

data class UpgradeDividerColors(val textColor: Int, val startDividerLineColor: Int, val endDividerLineColor: Int)
