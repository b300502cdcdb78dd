/*
 * Models pop-up outcomes as a sealed, Parcelable type: three fixed singleton states plus a Custom
 * case holding two Int values.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class GenericPopUpStatus: Parcelable {
    @Parcelize
    object Success: GenericPopUpStatus()

    @Parcelize
    object Failed: GenericPopUpStatus()

    @Parcelize
    object Pending: GenericPopUpStatus()

    /**
     * Being a data class, two Custom instances with equal titleColor and titleImage compare equal.
     */
    @Parcelize
    data class Custom(
        val titleColor: Int,
        val titleImage: Int
    ): GenericPopUpStatus()
}
