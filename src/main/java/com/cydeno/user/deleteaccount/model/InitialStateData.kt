/*
 * Bundles two DeletionInfoModelTypesData values and a checkbox label into one Parcelable; every
 * field has a default, so it can be built with no arguments.
 */
package com.cydeno.user.deleteaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitialStateData(
    var info: DeletionInfoModelTypesData = DeletionInfoModelTypesData(),
    var wallet: DeletionInfoModelTypesData = DeletionInfoModelTypesData(),
    var infoCheckBoxText: String = ""
): Parcelable
