/*
 * A parcelable gateway type code with an optional gateway id.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedModeInfo(val gatewayType: Int, val gatewayId: String?) : Parcelable
