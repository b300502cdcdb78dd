/*
 * Serializable, parcelable list of experiments; if the experiments key is absent, it defaults to
 * an empty list.
 */
package com.velvonix.tictokgame.abTesting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ABTestingExperimentApiResponse(
    var experiments: ArrayList<ABTestingExperiment> = arrayListOf()
) : Parcelable
